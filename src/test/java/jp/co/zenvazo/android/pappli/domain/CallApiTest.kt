/*
 * Checks callApi: a body becomes Success with OK, and a 204 with no body becomes Success(Unit)
 * with NOT_CONTENT. An error status becomes Failure holding an HttpException with that code.
 */
package jp.co.zenvazo.android.pappli.domain

import java.io.IOException
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.callApi
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CallApiTest {

    @Test
    fun successEmptyBodyFailureAndThrownErrors() = runBlocking {
        assertEquals(Result.Success("body", Result.StatusCode.OK), callApi { Response.success("body") })
        assertEquals(Result.Success(Unit, Result.StatusCode.NOT_CONTENT), callApi<Any> { Response.success(204, null as Any?) })

        val failure = callApi<Any> { Response.error(503, "".toResponseBody()) }
        assertTrue(failure is Result.Failure)
        assertEquals(503, ((failure as Result.Failure).throwable as HttpException).code())

        // An exception thrown inside the call is rethrown, not wrapped in a Failure.
        assertThrows(IOException::class.java) { runBlocking { callApi<Any> { throw IOException("reset") } } }
        // Without this the function would return the exception that assertThrows returns, and
        // JUnit only runs test methods that return nothing.
        Unit
    }
}
