/*
 * Shows the choice screen for users who are not logged in, with a login button and a first-login
 * button. Each button gets a LoginSelectClickListener holding this fragment and an index. Both
 * companion handlers navigate to company code input, and the first-login handler also opens a
 * browser page. A back press closes the activity instead of leaving the screen.
 */
package jp.co.zenvazo.android.pappli.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentLoginSelectBinding
import jp.co.zenvazo.android.pappli.extension.startWebBrowser

/**
 * ログイン画面（未ログイン時の画面）
 */
class LoginSelectFragment : Fragment(R.layout.fragment_login_select) {

    private val binding: FragmentLoginSelectBinding by viewBinding(FragmentLoginSelectBinding::bind)

    // ---------------------------------------------------------------------------------------------
    // region ライフサイクルメソッドのオーバーライド
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it only acts while the fragment is
        // active. There, back finishes the whole activity rather than returning to an earlier
        // screen.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                requireActivity().finish()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 is given to the login button and index 1 to the first-login button.
        binding.login.setOnClickListener(LoginSelectClickListener(this, 0))

        binding.firstLogin.setOnClickListener(LoginSelectClickListener(this, 1))
    }

    // endregion

    companion object {
        @JvmStatic
        fun onLoginClick(fragment: LoginSelectFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_loginSelectFragment_to_inputCompanyCodeFragment
            )
        }

        @JvmStatic
        fun onFirstLoginClick(fragment: LoginSelectFragment, view: View) {
            fragment.findNavController().navigate(
                R.id.action_loginSelectFragment_to_inputCompanyCodeFragment
            )
            // Navigation is requested before the browser opens, so the company code screen is
            // already in place behind the browser page.
            fragment.requireContext().startWebBrowser(R.string.first_login_url)
        }
    }
}
