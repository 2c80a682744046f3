/*
 * Posts the login user's token through that user's API client and returns the token string read
 * from the response.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.model.TokenResponse
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class TokenRemoteDataSource(
    private val apiClientContainer: ApiClientContainer
) {

    suspend fun postToken(loginUser: LoginUser): Result<String> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // Wraps the HTTP response into a Result
        val result = runCatching {
            val response = client.postToken(loginUser.token)
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                // A non-success status becomes a Failure holding HttpException; network or parsing
                // exceptions are rethrown by the getOrThrow calls.
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()
        when (result) {
            is Result.Success -> Result.Success((result.data as TokenResponse).token)
            is Result.Failure -> result
        }
    }.getOrThrow()
}
