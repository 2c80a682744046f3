/*
 * Fetches the user's account through the API client picked by that user's id and the user's token,
 * then turns the HTTP response into a Result. A success carries the domain Account built by
 * AccountResponseMapper plus the status code, and any other outcome becomes a Failure wrapping an
 * HttpException.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.AccountResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.MyAccountResponse
import jp.co.zenvazo.android.pappli.domain.model.Account
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import okhttp3.CacheControl
import retrofit2.HttpException

class AccountRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val accountResponseMapper: AccountResponseMapper
) {

    /**
     * Only a forced fetch sends a Cache-Control value; otherwise null is passed to getMyAccount.
     */
    suspend fun getAccount(loginUser: LoginUser, forceFetch: Boolean): Result<Account> {
        val apiClient = apiClientContainer.getClientFor(loginUser.userId)
        // FORCE_NETWORK, rendered as its header text, asks OkHttp to skip any cached copy and go
        // to the server.
        val cacheControl = if (forceFetch) CacheControl.FORCE_NETWORK.toString() else null
        val response = apiClient.getMyAccount(loginUser.token, cacheControl)
        val statusCode = Result.StatusCode.from(response.code())
        // A successful response without a body is reported as a failure
        val accountResponse = if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body() ?: Unit, statusCode)
        } else {
            Result.Failure(HttpException(response))
        }

        // Only the success branch maps its data into an Account, and it keeps the original status
        // code. A Failure passes through as is, and its HttpException still holds the response
        // code.
        return when (accountResponse) {
            is Result.Success -> Result.Success(
                accountResponseMapper.mapFrom(accountResponse.data as MyAccountResponse),
                accountResponse.statusCode
            )
            is Result.Failure -> accountResponse
        }
    }
}
