/*
 * Hosts the app's navigation graph in a single Hilt-injected activity and, on each resume, decides
 * whether to route a notification tap to the notification list or send the user to the screen
 * lock. onCreate blocks screenshots, asks the view model to check the FCM token, starts collecting
 * the version-up flow and may request notification permission. A forced-update dialog's fragment
 * result then opens the store listing. The keepUnlock and launchFromPush flags on the shared view
 * model carry state across onResume, onStop and other screens.
 */
package jp.co.zenvazo.android.pappli

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvazo.android.pappli.common.Constants.HOME_URI
import jp.co.zenvazo.android.pappli.extension.collectWhenResumed
import jp.co.zenvazo.android.pappli.ui.common.ErrorDialogFragment
import jp.co.zenvazo.android.pappli.ui.home.HomeFragmentDirections
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsFragment
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeFragment
import jp.co.zenvazo.android.pappli.ui.login.InputCompanyCodeFragment
import jp.co.zenvazo.android.pappli.ui.login.LoginFragment
import jp.co.zenvazo.android.pappli.ui.login.LoginSelectFragment
import jp.co.zenvazo.android.pappli.ui.maintenance.MaintenanceFragment
import jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsFragment
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockFragment
import jp.co.zenvazo.android.pappli.ui.splash.DebugSplashFragment
import jp.co.zenvazo.android.pappli.ui.splash.SplashFragment
import kotlin.reflect.KClass

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel by viewModels<ActivityViewModel>()

    // 通知許可権限結果
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    /**
     * 通知許可権限を確認する
     */
    private fun checkNotificationPermission() {
        // Android 13未満の場合は常にtrue
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        // すでに許可済み
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // 権限の説明を表示すべき場合は要求しない
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            return
        }

        // 権限許可のダイアログ表示
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun collectStateFlows() {
        // Each true value shows a new ErrorDialogFragment tagged with DIALOG_FORCE_UPDATE_KEY,
        // which also serves as its request_key, so the listener registered in onCreate receives
        // the dialog's result.
        lifecycleScope.collectWhenResumed(viewModel.versionUpRequired) { value ->
            if (value) {
                val bundle = bundleOf(
                    "dialog_title"
                        to getString(R.string.force_update_dialog_title),
                    "dialog_message"
                        to getString(R.string.force_update_dialog_message),
                    "positiveButton"
                        to R.string.force_update_button,
                    "request_key"
                        to DIALOG_FORCE_UPDATE_KEY
                )
                ErrorDialogFragment().apply {
                    arguments = bundle
                    show(supportFragmentManager, DIALOG_FORCE_UPDATE_KEY)
                }
            }
        }
    }

    /**
     * requestKey and bundle are ignored, so any result from the dialog opens the store URL. The
     * intent first targets the com.android.vending package; if startActivity throws, the package
     * restriction is cleared and the VIEW intent is retried for any handler.
     */
    private fun onUpdateDialogResult(requestKey: String, bundle: Bundle) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.play_store_url))
        intent.setPackage("com.android.vending")
        runCatching {
            startActivity(intent)
        }.onFailure {
            intent.setPackage(null)
            startActivity(intent)
        }
    }

    private fun onPermissionResult(granted: Boolean) {}

    /**
     * Redirects only when a PIN is set and the current fragment's exact class is not in
     * NO_LOCK_FRAGMENT; a null fragment never locks. ReAcceptTermsFragment is popped first, and
     * for MaintenanceFragment both the maintenance and screen lock destinations are popped
     * inclusively before the lock graph is pushed.
     */
    private fun moveToScreenLockAsNeeded(fragment: Fragment?) {
        if (viewModel.isPinCodeSet() && fragment != null && fragment::class !in NO_LOCK_FRAGMENT) {
            val navController = findNavController(R.id.navigation_fragment)
            if (fragment is ReAcceptTermsFragment) {
                navController.popBackStack()
            } else if (fragment is MaintenanceFragment) {
                navController.popBackStack(R.id.maintenanceFragment, true)
                navController.popBackStack(R.id.screenLockFragment, true)
            }
            navController.navigate(R.id.lock_nav_graph, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // スクリーンショットを禁止
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_main)

        // FCMトークンのサーバー送信が必要か判断
        viewModel.fcmTokenUpdateCheck()
        // Flow
        collectStateFlows()
        // 通知許可権限の状況確認
        checkNotificationPermission()

        // The activity is the lifecycle owner, so dialog results are delivered only while it is at
        // least started.
        supportFragmentManager.setFragmentResultListener(
            DIALOG_FORCE_UPDATE_KEY, this
        ) { requestKey, bundle ->
            onUpdateDialogResult(requestKey, bundle)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // フォアグランド中でも遷移が可能なようにnewIntentをセットする
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        viewModel.onForeground()

        val navHostFragment: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.navigation_fragment) as? NavHostFragment ?: run {
            return
        }

        // The last child of the nav host's fragment manager is taken as the screen on display; it
        // is null when there is none.
        val currentFragment = navHostFragment.childFragmentManager.fragments.lastOrNull()

        // Any extra at all counts as a notification launch; for example, one key gives true. The
        // intent is then set to null so the next resume does not see the same extras again.
        val hasNotification = intent?.extras?.keySet().orEmpty().isNotEmpty().also {
            if (it) {
                intent = null
            }
        }

        // While keepUnlock is set, a notification skips the lock check. Home is opened by deep
        // link with the back stack popped to the splash destination, which is kept, and the
        // notification list is pushed on top with its animations.
        if (viewModel.keepUnlock && hasNotification) {
            val navController = findNavController(R.id.navigation_fragment)
            val homeNavOptions = navOptions { popUpTo(R.id.SplashFragment) { inclusive = false } }
            val notificationListNavOptions = navOptions {
                anim {
                    enter = R.anim.nav_zoom_enter_anim
                    exit = R.anim.nav_slide_exit_anim
                    popEnter = R.anim.nav_slide_pop_enter_anim
                    popExit = R.anim.nav_slide_pop_exit_anim
                }
            }
            navController.navigate(Uri.parse(HOME_URI), homeNavOptions)
            navController.navigate(
                HomeFragmentDirections.actionHomeFragmentToNotificationListFragment(),
                notificationListNavOptions
            )
            return
        }

        viewModel.launchFromPush = hasNotification
        // Resetting here means keepUnlock affects only the first resume after it is set.
        viewModel.keepUnlock = false
        moveToScreenLockAsNeeded(currentFragment)
    }

    override fun onStop() {
        super.onStop()
        // Going to the background ends any keepUnlock grant, so the next resume runs the lock
        // check.
        viewModel.keepUnlock = false
    }

    companion object {
        const val KEY_PUSH_NOTIFICATION = "KEY_PUSH_NOTIFICATION"
        private const val DIALOG_FORCE_UPDATE_KEY = "dialogForceUpdate"
        /**
         * Resuming on these screens never triggers the lock. Matching is by exact KClass, so
         * subclasses are not excluded.
         */
        private val NO_LOCK_FRAGMENT: Array<KClass<out Fragment>> = arrayOf(
            DebugSplashFragment::class,
            SplashFragment::class,
            LoginSelectFragment::class,
            InputCompanyCodeFragment::class,
            LoginFragment::class,
            AcceptTermsFragment::class,
            InputAuthCodeFragment::class,
            ScreenLockFragment::class
        )
    }
}
