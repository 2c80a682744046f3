/*
 * Runs the app's start journey against the local payroll API server, fed a copy of its data file
 * whose Android version is one patch above the app's. A first launch on a fresh install checks
 * routing and the force-update dialog shown on each resume. The same server then serves a second
 * launch with a fully stored login. That launch checks routing to the screen lock and that the
 * current push token is saved for the logged-in user.
 */
package jp.co.zenvazo.android.pappli

import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.util.UUID
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.utils.BuildConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Per-test directory removed afterwards, so the altered data copy never touches the shared
     * stub file.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Null when the dialog fragment is absent or its dialog is no longer showing, so waits can
     * detect both appearance and dismissal.
     */
    private fun forceUpdateDialog(activity: MainActivity): AlertDialog? =
        (activity.supportFragmentManager.findFragmentByTag("dialogForceUpdate") as? DialogFragment)
            ?.dialog?.takeIf { it.isShowing } as? AlertDialog

    /**
     * J1: splash, then login select on a fresh install; the version check on each resume against a
     * server whose Android version is newer (force-update dialog, its button opens the store);
     * with a completed login stored, splash goes to the screen lock and the FCM token check
     * registers the current token.
     */
    @Test
    fun startRoutesAndChecksVersionOnResume() {
        // Expects a dotted three-part version with a numeric last part; for example, "2.3.4" makes
        // the server advertise "2.3.5".
        val v = BuildConfigProvider().versionName.split(".")
        val data = tmp.newFile("payroll.json").apply {
            writeText(File("../stubs/data/payroll.json").readText()
                .replace(Regex("\"android\": \"[^\"]*\""), "\"android\": \"${v[0]}.${v[1]}.${v[2].toInt() + 1}\""))
        }
        TestSupport.freshServer(data.path)
        val controller = TestSupport.launch()
        val activity = controller.get()
        // Checked straight after setup, before the looper runs, so splash must be the start
        // destination.
        assertEquals(R.id.SplashFragment, TestSupport.navController(activity).currentDestination?.id)
        TestSupport.waitForDestination(activity, R.id.loginSelectFragment)

        TestSupport.waitUntil { forceUpdateDialog(activity) != null }
        forceUpdateDialog(activity)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { forceUpdateDialog(activity) == null }
        assertEquals(Uri.parse(activity.getString(R.string.play_store_url)), shadowOf(activity).nextStartedActivity.data)
        // Pausing and resuming runs the version check again, so the dialog reappearing shows the
        // check runs on each resume, not once.
        controller.pause().resume()
        TestSupport.waitUntil { forceUpdateDialog(activity) != null }
        controller.pause().stop().destroy()

        TestSupport.storeLogin("zenvazo", "1001", "Pass-1001", codeAuth = true, pin = "1234")
        val locked = TestSupport.launch().get()
        TestSupport.waitForDestination(locked, R.id.screenLockFragment)
        // The stored current user id is a UUID string, and parsing fails if none was stored.
        val userId = UUID.fromString(TestSupport.singleton<PreferenceDataSource>().currentUserId)
        TestSupport.waitUntil {
            runBlocking { TestSupport.singleton<LoginUserDataSource>().getFcmTokenById(userId) } ==
                FirebaseMessaging.getInstance().token.result
        }
    }
}
