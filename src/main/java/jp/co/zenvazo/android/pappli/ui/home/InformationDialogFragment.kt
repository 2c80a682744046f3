/*
 * Shows a message passed in as a navigation argument inside a dialog that the user closes with its
 * own close button. The message reaches the dialog through `args`, and onCreateDialog builds the
 * whole view once.
 */
package jp.co.zenvazo.android.pappli.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import jp.co.zenvazo.android.pappli.databinding.FragmentInformationDialogBinding

class InformationDialogFragment : DialogFragment() {
  /**
   * Read lazily from the fragment's arguments bundle, so the first access happens in
   * onCreateDialog.
   */
  private val args by navArgs<InformationDialogFragmentArgs>()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Inflated with no parent, because the AlertDialog hosts this root through setView.
    val binding = FragmentInformationDialogBinding.inflate(LayoutInflater.from(requireContext()))

    binding.close.setOnClickListener(::onCloseClicked)
    binding.message.text = args.message

    return AlertDialog.Builder(requireContext())
      .setView(binding.root)
      .create()
  }

  private fun onCloseClicked(v: View) {
    // Unlike plain dismiss, this does not throw if state was already saved.
    dismissAllowingStateLoss()
  }
}
