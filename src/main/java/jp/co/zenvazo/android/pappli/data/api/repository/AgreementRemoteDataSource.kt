/*
 * Posts the user's agreement through the API client chosen by the user's id, authenticated with
 * the user's token, and reports the outcome as an unmapped Result.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class AgreementRemoteDataSource(
    private val apiClientContainer: ApiClientContainer
) {
    suspend fun postAgreement(loginUser: LoginUser): Result<Unit> {
        val apiClient = apiClientContainer.getClientFor(loginUser.userId)
        val response = apiClient.postAgreement(loginUser.token)
        val statusCode = Result.StatusCode.from(response.code())
        // A successful response without a body is reported as Unit
        return if (response.isSuccessful) {
            Result.Success(response.body() ?: Unit, statusCode)
        } else {
            Result.Failure(HttpException(response))
        }
    }
}
