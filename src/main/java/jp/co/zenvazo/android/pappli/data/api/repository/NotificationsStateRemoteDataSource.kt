/*
 * Reads the user's notification state through the per-user API client and token, and maps the
 * state field of a successful body to a domain NotificationsState.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationsStateResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.NotificationsStateResponse
import jp.co.zenvazo.android.pappli.domain.model.notification.NotificationsState
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import retrofit2.HttpException

class NotificationsStateRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val notificationsStateResponseMapper: NotificationsStateResponseMapper,
) {

    suspend fun getNotificationsState(loginUser: LoginUser): Result<NotificationsState> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // Thrown exceptions pass through to the caller; only unsuccessful HTTP responses become
        // Failure.
        val result = runCatching {
            val response = client.getNotificationsState(token = loginUser.token)
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                // A successful response without a body is reported as Unit
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()

        // Unlike the notification calls, a Failure is returned as is, with no domain error
        // attached by an error mapper, and the Success does not carry over the status code.
        when (result) {
            is Result.Success -> Result.Success(notificationsStateResponseMapper.mapFrom((result.data as NotificationsStateResponse).state))
            is Result.Failure -> result
        }
    }.getOrThrow()

}
