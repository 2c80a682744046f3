package jp.co.zenvazo.android.pappli

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.inject.Provider
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.runBlocking
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.PayrollApiServer

/**
 * What the job tests share: the stand-in payroll API server on this machine (started afresh, so
 * every test begins from its data file), the app launched through MainActivity as a device would,
 * and a wait that runs the main looper while the app's background work completes.
 */
object TestSupport {
    private var server: PayrollApiServer? = null

    /** Stops the running server, if any, and starts a new one from [dataFile]. */
    fun freshServer(dataFile: String = "stubs/data/payroll.json"): PayrollApiServer {
        server?.stop()
        return PayrollApiServer(18080, dataFile).start().also { server = it; warmUp() }
    }

    /**
     * The server's first answer loads its classes into the sandbox, which can outlast the app's
     * one-second read timeout: it answers once before the app asks.
     */
    private fun warmUp() {
        (URL("http://127.0.0.1:18080/api/app_version/latest").openConnection() as HttpURLConnection).responseCode
    }

    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper (and its clock) until [condition] holds; fails after [seconds]. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).navController

    /** Waits until the current destination is [destinationId]. */
    fun waitForDestination(activity: MainActivity, destinationId: Int, seconds: Int = 10) {
        waitUntil(seconds) { navController(activity).currentDestination?.id == destinationId }
    }

    /** The app's own singleton of type [T] from its Hilt graph (read from the component's provider). */
    inline fun <reified T> singleton(): T {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent()
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        field.isAccessible = true
        return (field.get(component) as Provider<*>).get() as T
    }

    /**
     * Stores a login as the app's login flow does, through its repositories: logs in on the server
     * (AuthRepository.postAuth), then, if [codeAuth], fetches an auth code and marks the code
     * authentication done, then sets [pin] unless null.
     */
    fun storeLogin(company: String, employee: String, password: String, codeAuth: Boolean, pin: String?) = runBlocking {
        check(singleton<AuthRepository>().postAuth(company, employee, password) is Result.Success)
        if (codeAuth) {
            val authCodes = singleton<AuthCodeRepository>()
            check(authCodes.postAuthCode() is Result.Success && authCodes.codeAuthCompleted() is Result.Success)
        }
        if (pin != null) singleton<PinCodeRepository>().updatePinCode(PinCode(pin))
    }

    /** The fragment now shown in the nav host (not a dialog). */
    fun currentFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager.primaryNavigationFragment

    /** The view [id] of the screen now shown, once that screen's view exists. */
    fun <T : View> view(activity: MainActivity, id: Int): T {
        var found: T? = null
        waitUntil {
            // right after a navigation the previous screen is still the one shown: wait for the new one
            val shown = currentFragment(activity)
            val expected = (navController(activity).currentDestination as? FragmentNavigator.Destination)?.className
            (expected == null || shown?.javaClass?.name == expected) &&
                shown?.view?.findViewById<T>(id).also { found = it } != null
        }
        return found!!
    }

    /** The AlertDialog now showing, or null. */
    fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /** Presses the key pad of the PIN screen: [pin] is a string of digits. */
    fun enterPin(activity: MainActivity, pin: String) {
        val keys = listOf(R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
            R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9)
        pin.forEach { view<View>(activity, keys[it - '0']).performClick() }
    }

    /**
     * Types into the screen's fields (id to text). The screens hand each text to their view model
     * on a background thread, so the fields are emptied first and [button], which follows them,
     * shows when the view model holds the new texts.
     */
    fun type(activity: MainActivity, button: Int, vararg fields: Pair<Int, String>) {
        fields.forEach { view<EditText>(activity, it.first).setText("") }
        waitUntil { !view<View>(activity, button).isEnabled }
        fields.forEach { view<EditText>(activity, it.first).setText(it.second) }
        waitUntil { view<View>(activity, button).isEnabled }
    }

    /** From the app's start: login select → company code [company] → the login screen. */
    fun toLoginScreen(activity: MainActivity, company: String) {
        waitForDestination(activity, R.id.loginSelectFragment)
        view<View>(activity, R.id.login).performClick()
        waitForDestination(activity, R.id.inputCompanyCodeFragment)
        type(activity, R.id.button_next, R.id.company_code to company)
        view<View>(activity, R.id.button_next).performClick()
        waitForDestination(activity, R.id.loginFragment)
    }

    /** On the login screen: types [employee] and [password] and presses next. */
    fun submitLogin(activity: MainActivity, employee: String, password: String) {
        type(activity, R.id.button_next, R.id.employee_number to employee, R.id.password to password)
        view<View>(activity, R.id.button_next).performClick()
    }

    /**
     * Logs in through the real screens from the app's start, as a user would, until home shows:
     * login select → company code → login → terms when the server asks (Robolectric's WebView
     * loads nothing, so the page's finish is reported to the screen's WebViewClient) → the auth
     * code the server issued → PIN set-up, twice → biometrics declined when the device offers them.
     */
    fun loginToHome(
        activity: MainActivity,
        company: String = "zenvazo",
        employee: String = "1001",
        password: String = "Pass-1001",
        pin: String = "1234",
    ) {
        val nav = navController(activity)
        fun at(id: Int) = nav.currentDestination?.id == id
        toLoginScreen(activity, company)
        submitLogin(activity, employee, password)
        val next = listOf(R.id.acceptTermsFragment, R.id.inputAuthCodeFragment, R.id.PinCodeFragment, R.id.HomeFragment)
        waitUntil { next.any(::at) }
        if (at(R.id.acceptTermsFragment)) {
            val web = view<WebView>(activity, R.id.web_view)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            waitUntil { view<View>(activity, R.id.button_agree).isEnabled }
            view<View>(activity, R.id.button_agree).performClick()
            waitUntil { !at(R.id.acceptTermsFragment) }
        }
        if (at(R.id.inputAuthCodeFragment)) {
            enterAuthCode(activity, company, employee)
            waitUntil { !at(R.id.inputAuthCodeFragment) }
        }
        if (at(R.id.PinCodeFragment)) {
            enterPin(activity, pin)
            val again = activity.getString(R.string.pin_code_enter_again)
            waitUntil { view<TextView>(activity, R.id.description).text == again }
            enterPin(activity, pin)
            waitUntil { at(R.id.HomeFragment) || shownDialog() != null }
            shownDialog()?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        }
        waitForDestination(activity, R.id.HomeFragment)
    }

    /** On the auth code screen: the code the server issued last, once the app holds it too. */
    fun awaitAuthCode(activity: MainActivity, company: String, employee: String): String {
        val viewModel = ViewModelProvider(currentFragment(activity)!!)[InputAuthCodeViewModel::class.java]
        val issued = { server!!.lastAuthCode(company, employee) }
        waitUntil { (viewModel.authCodeState.value as? InputAuthCodeViewModel.AuthCodeState.Acquired)?.authCode == issued() }
        return issued()!!
    }

    /** On the auth code screen: types the code the server issued last, once the app holds it, and sends it. */
    fun enterAuthCode(activity: MainActivity, company: String, employee: String) {
        type(activity, R.id.button_send, R.id.auth_code to awaitAuthCode(activity, company, employee))
        view<View>(activity, R.id.button_send).performClick()
    }
}
