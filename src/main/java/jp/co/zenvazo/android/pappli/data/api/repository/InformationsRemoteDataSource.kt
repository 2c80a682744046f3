/*
 * Fetches the information list for a logged-in user from the API client assigned to that user's
 * id, and turns the HTTP response into a Result of domain Information objects. A successful body
 * is mapped item by item through InformationsResponseMapper, keeping the HTTP status code, while a
 * non-2xx response becomes a Failure wrapping HttpException.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.InformationsResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.InformationsResponse
import jp.co.zenvazo.android.pappli.domain.model.Information
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class InformationsRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val informationsResponseMapper: InformationsResponseMapper
) {

    suspend fun getInformations(loginUser: LoginUser): Result<List<Information>> {
        // Exceptions thrown by the client lookup or the call itself are rethrown by getOrThrow, so
        // only HTTP error statuses come back as Failure.
        val result = runCatching {
            val apiClient = apiClientContainer.getClientFor(loginUser.userId)
            val response = apiClient.getInformations(loginUser.token)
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
                (result.data as InformationsResponse).informations.map { informationsResponseMapper.mapFrom(it) },
                result.statusCode
            )
            is Result.Failure -> result
        }
    }
}
