/*
 * Fetches the latest app version from the API with no user token and returns it as a Result of
 * AppVersion. The response is first wrapped as a Success carrying its status code, or as a Failure
 * wrapping HttpException. A Success body is then converted once by LatestAppVersionResponseMapper,
 * while a Failure is returned unchanged.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.LatestAppVersionResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.LatestAppVersionResponse
import jp.co.zenvazo.android.pappli.domain.model.app.AppVersion
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException
import java.util.UUID

class LatestAppVersionRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val latestAppVersionResponseMapper: LatestAppVersionResponseMapper
) {

    suspend fun getLatestAppVersion(): Result<AppVersion> {
        val result = runCatching {
            val apiClient = apiClientContainer.getClientFor(UUID(0, 0))
            val response = apiClient.getLatestAppVersion()
            // The code is read from the raw response so that the mapped Success below can keep the
            // same status code.
            val statusCode = Result.StatusCode.from(response.raw().code)

            if (response.isSuccessful) {
                response.body()?.let {
                    Result.Success(it, statusCode)
                } ?: kotlin.run {
                    Result.Success(Unit, statusCode)
                }
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()

        return when (result) {
            is Result.Success -> Result.Success(
                latestAppVersionResponseMapper.mapFrom(result.data as LatestAppVersionResponse),
                result.statusCode
            )
            is Result.Failure -> result
        }
    }
}
