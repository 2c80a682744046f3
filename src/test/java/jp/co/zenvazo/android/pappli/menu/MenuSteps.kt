package jp.co.zenvazo.android.pappli.menu

import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import java.net.HttpURLConnection
import java.net.URL
import jp.co.zenvazo.android.pappli.App
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Steps the my-menu and lock tests share. */
internal object MenuSteps {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val prefs get() = PreferenceDataSource(app)

    /** Robolectric's biometric shadow reports an enrolled sensor. */
    fun biometricsAvailable() =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    /** The app goes to the background and comes back. */
    fun resume(controller: ActivityController<MainActivity>) {
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until [destination] is current and its fragment's view is shown. */
    fun arrive(activity: MainActivity, destination: Int) {
        TestSupport.waitForDestination(activity, destination)
        val nav = TestSupport.navController(activity)
        TestSupport.waitUntil {
            val shown = TestSupport.currentFragment(activity)
            shown?.view != null && shown.javaClass.name == (nav.currentDestination as? FragmentNavigator.Destination)?.className
        }
    }

    /** Home's toolbar item for my menu is tapped. */
    fun tapMyMenu(activity: MainActivity) {
        arrive(activity, R.id.HomeFragment)
        TestSupport.view<MaterialToolbar>(activity, R.id.toolbar).menu.performIdentifierAction(R.id.my_menu, 0)
    }

    fun openMyMenu(activity: MainActivity) {
        tapMyMenu(activity)
        arrive(activity, R.id.MyMenuFragment)
    }

    /** The row of the shown list whose R.id.name reads [name], scrolled into view. */
    fun row(activity: MainActivity, name: String): View {
        var found: View? = null
        var i = 0
        TestSupport.waitUntil {
            val list = TestSupport.currentFragment(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            while (i < (list?.adapter?.itemCount ?: 0)) {
                val holder = list!!.findViewHolderForAdapterPosition(i)
                    ?: return@waitUntil false.also { list.scrollToPosition(i) }
                if (holder.itemView.findViewById<TextView>(R.id.name)?.text?.toString() == name) {
                    found = holder.itemView
                    return@waitUntil true
                }
                i++
            }
            false.also { i = 0 }
        }
        return found!!
    }

    fun open(activity: MainActivity, name: String, destination: Int) {
        row(activity, name).performClick()
        arrive(activity, destination)
    }

    fun back(activity: MainActivity, destination: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        arrive(activity, destination)
    }

    /** Waits until a dialog showing [message] is shown. */
    fun awaitDialog(message: String) = TestSupport.waitUntil {
        TestSupport.shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }

    /** Presses OK on the dialog once it shows. */
    fun press() {
        TestSupport.waitUntil { TestSupport.shownDialog() != null }
        TestSupport.shownDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The activity (a browser, ...) that the app starts on [action]. */
    fun startedActivity(action: () -> Unit): Intent {
        while (shadowOf(app).nextStartedActivity != null) continue
        action()
        var intent: Intent? = null
        TestSupport.waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The HTTP status the stand-in server answers for [url]. */
    fun status(url: String): Int =
        (URL(url).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }

    fun unlock(activity: MainActivity, pin: String = "1234") {
        arrive(activity, R.id.screenLockFragment)
        TestSupport.enterPin(activity, pin)
    }
}
