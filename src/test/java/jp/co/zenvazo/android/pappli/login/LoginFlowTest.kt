package jp.co.zenvazo.android.pappli.login

import jp.co.zenvazo.android.pappli.App
import jp.co.zenvazo.android.pappli.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2-J6 from the app's start through the screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
    }

    /** 1004 agreed to older terms: company code, login, terms, auth code, PIN, then home. */
    @Test
    fun loginThroughEveryScreenReachesHome() {
        val activity = TestSupport.launch().get()
        TestSupport.loginToHome(activity, employee = "1004", password = "Pass-1004", pin = "2580")

        val prefs = activity.getSharedPreferences("pappli_preferences", 0)
        val userId = prefs.getString("current_user_id", "")!!
        val app = activity.application as App
        runBlocking {
            assertTrue(app.loginUserDao.getById(userId)!!.token.isNotEmpty())
            val user = app.userDao.findByUserId(userId)!!
            assertEquals(listOf("zenvazo", "1004", true), listOf(user.companyId, user.employeeId, user.isCodeAuthCompleted))
        }
        assertEquals("2580", prefs.getString("pin_code", ""))
    }
}
