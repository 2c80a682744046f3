/*
 * Shows a non-cancelable alert whose title, message and buttons come from navigation arguments,
 * and reports the tapped button back through the Fragment Result API. The companion handlers store
 * `which` in a bundle under BUTTON_POSITION and deliver it to whoever listens on
 * `args.requestKey`.
 */
package jp.co.zenvazo.android.pappli.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ErrorDialogFragment : DialogFragment() {

    private val args by navArgs<ErrorDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside the dialog do not dismiss it, so the user has to choose a
        // button.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireActivity()).apply {
            setTitle(args.dialogTitle)
            setMessage(args.dialogMessage)
            setPositiveButton(args.positiveButton, ErrorDialogClickListener(this@ErrorDialogFragment, 0))
            // Without this flag the dialog has only the positive button.
            if (args.needNegativeButton) {
                setNegativeButton(args.negativeButton, ErrorDialogClickListener(this@ErrorDialogFragment, 1))
            }
        }.create()
    }

    companion object {
        /**
         * This is the bundle key a result listener reads to find out which button was tapped.
         */
        const val BUTTON_POSITION = "which"

        @JvmStatic
        fun onPositiveClick(fragment: ErrorDialogFragment, dialog: DialogInterface, which: Int) {
            val requestKey = fragment.args.requestKey
            fragment.setFragmentResult(requestKey, bundleOf(BUTTON_POSITION to which))
        }

        /**
         * This body matches onPositiveClick, so the stored `which` value is the only thing that
         * tells the two buttons apart.
         */
        @JvmStatic
        fun onNegativeClick(fragment: ErrorDialogFragment, dialog: DialogInterface, which: Int) {
            val requestKey = fragment.args.requestKey
            fragment.setFragmentResult(requestKey, bundleOf(BUTTON_POSITION to which))
        }
    }
}
