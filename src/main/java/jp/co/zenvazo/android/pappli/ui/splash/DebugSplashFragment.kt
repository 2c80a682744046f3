/*
 * Shows a debug start screen whose four buttons jump straight to the login selection, home, screen
 * lock or splash destinations of the navigation graph. onViewCreated gives each button its own
 * DebugSplashClickListener, built with this fragment and an index from 0 to 3. The public click
 * handlers each follow one navigation action with no arguments or options.
 */
package jp.co.zenvazo.android.pappli.ui.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.databinding.FragmentDebugSplashBinding

@AndroidEntryPoint
class DebugSplashFragment : Hilt_DebugSplashFragment(R.layout.fragment_debug_splash) {

    /**
     * The binding comes from the viewBinding delegate, so it can be read only while the fragment
     * has a view, from onViewCreated on.
     */
    private val binding by viewBinding(FragmentDebugSplashBinding::bind)

    /**
     * Each handler takes the clicked View, as DebugSplashClickListener passes it. The argument is
     * not read.
     */
    fun onLoginClick(view: View) {
        findNavController().navigate(
            R.id.action_debugSplashFragment_to_loginSelectFragment, null, null
        )
    }

    fun onHomeClick(view: View) {
        findNavController().navigate(
            R.id.action_debugSplashFragment_to_HomeFragment, null, null
        )
    }

    fun onScreenLockClick(view: View) {
        findNavController().navigate(
            R.id.action_debugSplashFragment_to_ScreenLockFragment, null, null
        )
    }

    /**
     * Leads into SplashFragment, which runs the normal launch checks.
     */
    fun onSplashClick(view: View) {
        findNavController().navigate(
            R.id.action_debugSplashFragment_to_SplashFragment, null, null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each button gets a different index, in the order login, home, screenLock,
            // normalLaunchFlow.
            login.setOnClickListener(DebugSplashClickListener(this@DebugSplashFragment, 0))
            home.setOnClickListener(DebugSplashClickListener(this@DebugSplashFragment, 1))
            screenLock.setOnClickListener(DebugSplashClickListener(this@DebugSplashFragment, 2))
            normalLaunchFlow.setOnClickListener(DebugSplashClickListener(this@DebugSplashFragment, 3))
        }
    }
}
