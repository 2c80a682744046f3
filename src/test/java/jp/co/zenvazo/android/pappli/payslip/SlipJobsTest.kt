/*
 * Checks the payslip and bonus screens end to end. After login, a tile on the home grid is tapped
 * and the test waits for the list. The adapter's items are compared with what the JSON data file
 * predicts for the last three years. The newest slip is then opened, its amounts are checked, and
 * its web button is followed. The signed URL from that button is fetched from the local server.
 * The payslip test also stops the server before the first load, to exercise the error view and its
 * retry. The top-level helpers are internal, so other tests in the module can use them.
 */
package jp.co.zenvazo.android.pappli.payslip

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.squareup.moshi.Moshi
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import jp.co.zenvazo.android.pappli.MainActivity
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.TestSupport.view
import jp.co.zenvazo.android.pappli.TestSupport.waitUntil
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListAdapter
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/** J8 payslips and J9 bonuses, from the app's start after a real login (zenvazo 1001). */
@RunWith(RobolectricTestRunner::class)
class SlipJobsTest {

    @Test
    fun payslipsOfThreeYearsBySectionThenDetailThenSignedPage() {
        // The server is kept so it can be stopped and started again around the first load.
        val server = TestSupport.freshServer()
        val activity = TestSupport.launch().get()
        TestSupport.loginToHome(activity)
        val grid = view<RecyclerView>(activity, R.id.recycler_view)
        // The home grid has four tiles. The test waits until all of them are bound before tapping
        // tile 0, which leads to the payslip list.
        waitUntil { grid.childCount == 4 }

        // The first load fails while the server is down; retry fetches afresh once it is back.
        server.stop()
        // The server is stopped at this point, so the list's first load fails.
        grid.getChildAt(0).performClick()
        waitForScreen(activity, R.id.PayslipListFragment)
        waitUntil { view<View>(activity, R.id.error_retry_view).visibility == View.VISIBLE }
        server.start()
        // The retry happens only after the server has started again. The list can therefore fill
        // only from a new fetch.
        view<View>(activity, R.id.button_retry).performClick()
        val list = view<RecyclerView>(activity, R.id.recycler_view)
        // Needing more than one child means a section header and at least one slip row have been
        // laid out.
        waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 1 }
        val expected = shownSlips("payslips")
        // Sections are mapped through year_format and slips to their names. This lets the whole
        // list be compared in order against the data file.
        assertEquals(expected.map { it.first }, (list.adapter as PayslipListAdapter).currentList.map {
            when (it) {
                is PayslipListAdapter.ViewItem.SectionView -> activity.getString(R.string.year_format, it.title)
                is PayslipListAdapter.ViewItem.ItemView -> it.payslip.name
            }
        })

        // expected[0] is always a section header, paired with null, so expected[1] is the newest
        // slip. !! relies on that.
        val newest = expected[1].second!!
        assertEquals(expected[0].first, list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(newest["name"], list.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        // The amounts are shown digit-grouped, for example "655700" shows as "655,700".
        assertEquals(yen(newest["netPay"]), list.getChildAt(1).findViewById<View>(R.id.net_pay).amount())
        list.getChildAt(1).performClick()
        waitForScreen(activity, R.id.PayslipDetailFragment)
        // The signed page for payslips must start with its path followed by the _a parameter.
        checkDetailAndPage(activity, newest, "http://127.0.0.1:18080/web/payslip?_a=")
    }

    @Test
    fun bonusesOfThreeYearsBySectionThenDetailThenSignedPage() {
        TestSupport.freshServer()
        val activity = TestSupport.launch().get()
        TestSupport.loginToHome(activity)
        val grid = view<RecyclerView>(activity, R.id.recycler_view)
        waitUntil { grid.childCount == 4 }
        // Tile 1 of the home grid leads to the bonus list.
        grid.getChildAt(1).performClick()
        waitForScreen(activity, R.id.BonusListFragment)
        val list = view<RecyclerView>(activity, R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 1 }
        val expected = shownSlips("bonuses")
        assertEquals(expected.map { it.first }, (list.adapter as BonusListAdapter).currentList.map {
            when (it) {
                is BonusListAdapter.ViewItem.SectionView -> activity.getString(R.string.year_format, it.title)
                is BonusListAdapter.ViewItem.ItemView -> it.bonus.name
            }
        })

        list.getChildAt(1).performClick()
        waitForScreen(activity, R.id.BonusDetailFragment)
        checkDetailAndPage(activity, expected[1].second!!, "http://127.0.0.1:18080/web/bonus?_a=")
    }

    /**
     * Checks the toolbar title and the three amounts on the detail screen. It then follows to_web
     * and fetches the URL that button opens. The page must contain a table whose id is the slip's
     * id, which shows the server accepted the signed URL and served that slip.
     */
    private fun checkDetailAndPage(activity: MainActivity, slip: Map<String, String>, page: String) {
        assertEquals(slip["name"], view<MaterialToolbar>(activity, R.id.toolbar).title.toString())
        assertEquals(yen(slip["totalAllowance"]), view<View>(activity, R.id.total_allowance).amount())
        assertEquals(yen(slip["totalDeduction"]), view<View>(activity, R.id.total_deduction).amount())
        assertEquals(yen(slip["netPay"]), view<View>(activity, R.id.net_pay).amount())
        view<View>(activity, R.id.to_web).performClick()
        val url = nextBrowserUrl(activity)
        assertTrue(url, url.startsWith(page))
        val (status, html) = fetch(url)
        assertEquals(200, status)
        assertTrue(html.contains("<table id=\"" + slip["id"] + "\""))
    }

    /**
     * Reads only the inner amount TextView, so the currency suffix is not part of the compared
     * text.
     */
    private fun View.amount() = findViewById<TextView>(R.id.amount).text.toString()

    /**
     * Locale.US keeps the grouping separator a comma whatever the default locale is. For example,
     * "1234567" becomes "1,234,567". !! fails the test when the field is missing.
     */
    private fun yen(digits: String?) = "%,d".format(Locale.US, digits!!.toLong())

    /**
     * What the list should show for zenvazo 1001 from the data file: the slips paid in the last
     * three years, newest first, each year's under a "<year>年" section (paired with null).
     */
    private fun shownSlips(kind: String): List<Pair<String, Map<String, String>?>> {
        // Walks up from the working directory until stubs/data/payroll.json is found, so it works
        // from both the module and the project root. first throws if no ancestor has the file.
        val file = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/data/payroll.json") }.first { it.exists() }
        // Takes the first company's first employee, which is the one loginToHome logs in as.
        @Suppress("UNCHECKED_CAST")
        val employee = ((Moshi.Builder().build().adapter(Map::class.java).fromJson(file.readText())!!["companies"]
            as List<Map<String, Any>>)[0]["employees"] as List<Map<String, Any>>)[0]
        @Suppress("UNCHECKED_CAST")
        val slips = (employee[kind] as List<Map<String, String>>).filter {
            // paymentDate is yyyyMMdd, split into year, month and day. For example, "20261205"
            // gives year 2026, month 12, day 5.
            val paid = LocalDate.of(it["paymentDate"]!!.take(4).toInt(), it["paymentDate"]!!.substring(4, 6).toInt(), it["paymentDate"]!!.takeLast(2).toInt())
            // Both ends are inclusive: a slip paid exactly three years ago is kept, while a
            // payment dated after today is dropped.
            !paid.isBefore(LocalDate.now().minusYears(3)) && !paid.isAfter(LocalDate.now())
        }.sortedByDescending { it["paymentDate"] }
        return slips.flatMapIndexed { i, slip ->
            val year = slip["paymentDate"]!!.take(4)
            // A header pair goes before a slip whenever its year differs from the previous slip's
            // year. For example, years 2026, 2026, 2025 give: header 2026, slip, slip, header
            // 2025, slip.
            listOfNotNull((year + "年" to null).takeIf { i == 0 || slips[i - 1]["paymentDate"]!!.take(4) != year }, slip["name"]!! to slip)
        }
    }
}

/** Waits until the screen [destinationId] shows: its fragment, not only the destination. */
internal fun waitForScreen(activity: MainActivity, destinationId: Int) {
    TestSupport.waitForDestination(activity, destinationId)
    val name = (TestSupport.navController(activity).currentDestination as FragmentNavigator.Destination).className
    // Reaching the destination is not enough on its own. The current fragment must also be of the
    // destination's class and have its view created.
    waitUntil { TestSupport.currentFragment(activity)?.let { it.javaClass.name == name && it.view != null } == true }
}

/** The URL of the next browser (VIEW) intent the app starts; others, e.g. a permission request, pass. */
internal fun nextBrowserUrl(activity: MainActivity): String {
    var url: String? = null
    // nextStartedActivity removes each started intent as it returns it. Intents that are not VIEW
    // are consumed and skipped, and polling goes on until a VIEW intent appears and its data
    // string is captured.
    waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { url = it.dataString } != null }
    // url is set whenever the wait ends without failing.
    return url!!
}

/** GETs [url] from the stand-in server: status and body. */
internal fun fetch(url: String): Pair<Int, String> {
    val connection = URL(url).openConnection() as HttpURLConnection
    // Reading responseCode sends the request.
    val status = connection.responseCode
    // For statuses of 400 and above, HttpURLConnection throws on inputStream, so the body is read
    // from errorStream instead.
    return status to (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
}
