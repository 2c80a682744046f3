/*
 * Checks the rules underneath the slip screens without the UI. The first test wires the real
 * payslip and bonus remote data sources to a proxy ApiClient. The proxy is placed by reflection in
 * ApiClientContainer's private client map, and it records every call's arguments. The second test
 * inflates a CurrencyTextView and checks digit grouping and the separate currency suffix. The
 * third fixes the default time zone, builds a signed web URL, and checks its query parameters
 * against the API request header signed by the same provider.
 */
package jp.co.zenvazo.android.pappli.payslip

import android.net.Uri
import android.view.ContextThemeWrapper
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import java.util.UUID
import jp.co.zenvazo.android.pappli.R
import jp.co.zenvazo.android.pappli.common.RequestHeaderProvider
import jp.co.zenvazo.android.pappli.data.api.client.ApiClient
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientFactory
import jp.co.zenvazo.android.pappli.data.api.mapper.BonusPayslipResponseMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.PayslipResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.BonusPayslipsResponse
import jp.co.zenvazo.android.pappli.data.api.model.PayslipResponse
import jp.co.zenvazo.android.pappli.data.api.repository.BonusPayslipsRemoteDataSource
import jp.co.zenvazo.android.pappli.data.api.repository.PayslipRemoteDataSource
import jp.co.zenvazo.android.pappli.di.module.MoshiModule
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.ui.common.CurrencyTextView
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.runBlocking
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter as BpFormatter
import retrofit2.Response

/** The rules the payslip and bonus jobs rest on: the date range asked for, amounts, signed URLs. */
@RunWith(RobolectricTestRunner::class)
class SlipRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listsAskForTheLastThreeYearsAndOnlyARefreshBypassesTheCache() {
        // The API client records what it is asked and answers one slip, as the server would.
        val calls = mutableListOf<List<Any?>>()
        // Every call is recorded. Any method other than getPayslips is answered with a bonus
        // response.
        val api = Proxy.newProxyInstance(ApiClient::class.java.classLoader, arrayOf(ApiClient::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.dropLast(1) // the last one is the continuation
            // Nine string fields in constructor order, shared by both response types.
            val p = listOf("s1", "冬季賞与", "payer", "labor", "20261205", "20261210", "830000", "174300", "655700")
            Response.success(
                if (method.name == "getPayslips") PayslipResponse(listOf(PayslipResponse.Slip(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8])))
                else BonusPayslipsResponse(listOf(BonusPayslipsResponse.Payslip(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8])))
            )
        } as ApiClient
        // A random user id keeps this container entry apart from any other.
        val user = LoginUser(UUID.randomUUID(), "token-1")
        val container = ApiClientContainer(ApiClientFactory(context, MoshiModule.provideMoshi(), ThreeTenProvider()))
        // Reflection stores the (OkHttpClient, proxy) pair under the user's id. The recorded calls
        // below show that the data sources took their client from this entry.
        @Suppress("UNCHECKED_CAST")
        (ApiClientContainer::class.java.getDeclaredField("clients").apply { isAccessible = true }.get(container)
            as MutableMap<UUID, Pair<OkHttpClient, ApiClient>>)[user.userId] = OkHttpClient() to api
        val errorMapper = ErrorMapper(MoshiModule.provideMoshi())
        val payslips = PayslipRemoteDataSource(container, PayslipResponseMapper(), errorMapper)
        val bonuses = BonusPayslipsRemoteDataSource(container, BonusPayslipResponseMapper(), errorMapper)

        val today = LocalDate.now()
        runBlocking {
            // Each source is called once with refresh off and once with refresh on.
            payslips.getPayslips(user, false)
            payslips.getPayslips(user, true)
            bonuses.getBonuses(user, false)
            bonuses.getBonuses(user, true)
        }

        // Both dates are formatted as uuuuMMdd. sd is the same day of the year, three years before
        // ed.
        val ed = today.format(BpFormatter.ofPattern("uuuuMMdd"))
        val sd = today.minusYears(3).format(BpFormatter.ofPattern("uuuuMMdd"))
        val noCache = CacheControl.FORCE_NETWORK.toString()
        // FORCE_NETWORK renders as "no-cache", so the expected lists can use that value directly.
        assertEquals("no-cache", noCache)
        // The argument order is token, cache header, start date, end date. The cache header is
        // null without refresh and "no-cache" with it.
        assertEquals(
            listOf(
                listOf("getPayslips", "token-1", null, sd, ed),
                listOf("getPayslips", "token-1", noCache, sd, ed),
                listOf("getBonusPayslips", "token-1", null, sd, ed),
                listOf("getBonusPayslips", "token-1", noCache, sd, ed)
            ),
            calls
        )
    }

    @Test
    fun amountsShowWithDigitGroupingBeforeTheYenSign() {
        // The themed context lets the view's layout and attributes resolve. The attribute set is
        // empty.
        val view = CurrencyTextView(ContextThemeWrapper(context, R.style.Theme_App), Robolectric.buildAttributeSet().build())
        view.setMoneyText("1234567")
        assertEquals("1,234,567", view.findViewById<android.widget.TextView>(R.id.amount).text.toString())
        assertEquals("円", view.findViewById<android.widget.TextView>(R.id.suffix_currency_unit).text.toString())
    }

    @Test
    fun signedUrlCarriesTheUtcTimeHostAndTokenSignedAsApiRequestsAre() {
        // The zone is saved and restored in finally, so the tests that follow keep their default.
        val zone = TimeZone.getDefault()
        // A zone other than UTC makes the check meaningful that _d is written in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val provider = RequestHeaderProvider(ThreeTenProvider())
            // A token containing '-', '_' and '+' must come back unchanged after the query is
            // encoded and then decoded.
            val url = Uri.parse(provider.urlWithQueryString("http://127.0.0.1:18080/web/payslip", "a-b_c+d"))
            fun param(name: String) = url.getQueryParameter(name)

            assertEquals("/web/payslip", url.path)
            assertEquals("YOUR_ACCESS_ID", param("_a"))
            assertEquals("127.0.0.1", param("_h"))
            assertEquals("a-b_c+d", param("_t"))
            // _d is parsed as a basic UTC timestamp, date 'T' time then offset. It parses only if
            // the offset is zero.
            val signedAt = DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmssX").withZone(ZoneOffset.UTC)
                .parse(param("_d"), Instant::from)
            // The timestamp must lie within one minute of now, in either direction.
            assertTrue(param("_d"), Duration.between(signedAt, Instant.now()).abs() < Duration.ofMinutes(1))
            // The header is built for the same host and token. Its date must equal _d, so both
            // must be signed in the same second.
            val header = provider.requestHeader("127.0.0.1", "a-b_c+d")
            assertEquals(header.xP3Date, param("_d"))
            // The Authorization header is "P3 <access id>:<signature>", and _s must be exactly
            // that signature.
            assertEquals("P3 YOUR_ACCESS_ID:" + param("_s"), header.authorization)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
