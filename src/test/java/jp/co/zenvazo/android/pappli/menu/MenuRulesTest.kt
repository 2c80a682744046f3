package jp.co.zenvazo.android.pappli.menu

import android.view.View
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.menu.MenuSteps.app
import jp.co.zenvazo.android.pappli.menu.MenuSteps.prefs
import jp.co.zenvazo.android.pappli.menu.MenuSteps.row
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuRulesTest {
    private val server = TestSupport.freshServer()

    /**
     * MyMenuViewModel: an account error shows the retry, which loads again; a logout whose device
     * deletion fails stops before the login user is deleted.
     */
    @Test
    fun accountErrorRetriesAndFailedLogoutKeepsTheUser() {
        val activity = TestSupport.launch().get()
        TestSupport.loginToHome(activity)
        val userId = prefs.currentUserId
        server.stop()
        MenuSteps.openMyMenu(activity)
        // the row is bound again when the state changes: look the view up each time
        TestSupport.waitUntil { TestSupport.view<View>(activity, R.id.error_view).visibility == View.VISIBLE }
        server.start()
        TestSupport.view<View>(activity, R.id.retry).performClick()
        row(activity, "山田 太郎")

        server.setMaintenance(true)
        row(activity, activity.getString(R.string.logout)).performClick()
        // the server answers once the confirmation has closed (a dialog opened before that closes with it)
        synchronized(server) {
            MenuSteps.press()
            TestSupport.waitForDestination(activity, R.id.MyMenuFragment)
        }
        MenuSteps.awaitDialog(activity.getString(R.string.my_menu_logout_error_dialog_message))
        MenuSteps.press()
        MenuSteps.arrive(activity, R.id.MyMenuFragment)
        assertEquals(userId, prefs.currentUserId)
        assertNotNull(runBlocking { app.loginUserDao.getById(userId) })
    }
}
