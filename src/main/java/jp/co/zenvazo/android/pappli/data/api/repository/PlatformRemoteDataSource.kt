/*
 * Fetches platform information for a login user through that user's API client and maps it into
 * the domain Platform. A successful response keeps its status code next to the mapped value. A
 * non-success status becomes a Failure that wraps HttpException and is returned unchanged.
 * Exceptions thrown by the call are rethrown rather than captured.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.PlatformResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.PlatformResponse
import jp.co.zenvazo.android.pappli.domain.model.Platform
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class PlatformRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val platformResponseMapper: PlatformResponseMapper
) {
    suspend fun getPlatform(loginUser: LoginUser): Result<Platform> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // Wraps the HTTP response into a Result
        val result = runCatching {
            val response = client.getPlatform(loginUser.token)
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                // Unlike the payslip call, no error mapping is applied here, so callers get the
                // raw HttpException.
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()
        when (result) {
            is Result.Success -> Result.Success(
                platformResponseMapper.mapFrom(result.data as PlatformResponse),
                result.statusCode
            )
            is Result.Failure -> result
        }
    }.getOrThrow()
}
