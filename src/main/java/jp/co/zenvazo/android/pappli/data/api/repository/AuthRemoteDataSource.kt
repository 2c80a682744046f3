/*
 * Logs a user in with a pet name, an id and a password, and returns the resulting LoginInfo. The
 * credentials are first built into a request body and sent through the client selected for the
 * given userId. The HTTP outcome is then split into Success or Failure. Successes are mapped to
 * LoginInfo, while failures keep their exception and gain an auth-specific error from ErrorMapper.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthRequestMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.AuthResponse
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.LoginInfo
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException
import java.util.UUID

class AuthRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val authResponseMapper: AuthResponseMapper,
    private val authRequestMapper: AuthRequestMapper,
    private val errorMapper: ErrorMapper
) {

    suspend fun postAuth(
        userId: UUID,
        petname: String,
        id: String,
        password: String
    ): Result<LoginInfo> {
        // No token is sent here; the request carries only the credentials built from these three
        // values.
        val authRequest = authRequestMapper.mapTo(petname, id, password)
        val apiClient = apiClientContainer.getClientFor(userId)
        val response = apiClient.postAuth(authRequest)
        val statusCode = Result.StatusCode.from(response.code())
        // A successful response without a body is reported as Unit
        val loginAuthResponse = if (response.isSuccessful) {
            Result.Success(response.body() ?: Unit, statusCode)
        } else {
            Result.Failure(HttpException(response))
        }

        return when (loginAuthResponse) {
            is Result.Success -> Result.Success(
                authResponseMapper.mapFrom(loginAuthResponse.data as AuthResponse),
                loginAuthResponse.statusCode
            )
            is Result.Failure -> loginAuthResponse.copy(
                loginAuthResponse.throwable,
                errorMapper.mapToAuthError(loginAuthResponse.throwable)
            )
        }
    }
}
