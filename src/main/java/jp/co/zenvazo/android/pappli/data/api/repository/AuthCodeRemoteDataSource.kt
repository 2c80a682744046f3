/*
 * Requests an auth code for the logged-in user and converts the response into a Result of the
 * domain AuthCode. The HTTP status first splits the outcome into Success or Failure. Only the
 * Success branch then passes its body through AuthCodeResponseMapper and carries the status code
 * over.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthCodeResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.AuthCodeResponse
import jp.co.zenvazo.android.pappli.domain.model.AuthCode
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class AuthCodeRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val authCodeResponseMapper: AuthCodeResponseMapper
) {
    suspend fun postAuthCode(loginUser: LoginUser): Result<AuthCode> {
        // The client is picked by the user's id, and the token is sent with the request.
        val apiClient = apiClientContainer.getClientFor(loginUser.userId)
        val response = apiClient.postAuthCode(loginUser.token)
        val statusCode = Result.StatusCode.from(response.code())
        // A successful response without a body is reported as Unit
        val authCodeResponse = if (response.isSuccessful) {
            Result.Success(response.body() ?: Unit, statusCode)
        } else {
            Result.Failure(HttpException(response))
        }

        // Success data is treated as the AuthCodeResponse returned by the call and is mapped into
        // an AuthCode with the same status code. A Failure is returned unchanged.
        return when (authCodeResponse) {
            is Result.Success -> Result.Success(
                authCodeResponseMapper.mapFrom(authCodeResponse.data as AuthCodeResponse),
                authCodeResponse.statusCode
            )
            is Result.Failure -> authCodeResponse
        }
    }
}
