/*
 * Displays the bundled license list HTML in a WebView under a toolbar. The toolbar's up arrow pops
 * the navigation stack. onViewCreated wires the toolbar and loads the page, and onDestroyView
 * destroys the WebView whenever the fragment's view is torn down.
 */
package jp.co.zenvazo.android.pappli.ui.license

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentLicenseBinding

class LicenseFragment : Fragment(R.layout.fragment_license) {
  private val binding: FragmentLicenseBinding by viewBinding(FragmentLicenseBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)
    // Loads from the app's assets folder, so no network access is needed.
    binding.webView.loadUrl("file:///android_asset/license-list.html")
  }

  private fun onNavigateUpClicked(view: View) {
    findNavController().navigateUp()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the WebView's resources, because a new view and WebView are made if the fragment
    // returns from the back stack.
    binding.webView.destroy()
  }
}
