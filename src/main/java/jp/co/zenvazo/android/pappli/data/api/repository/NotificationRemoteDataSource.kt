/*
 * Fetches a logged-in user's notifications over HTTP and marks one as read, returning the app's
 * Result type. Each method looks up the API client for the user's id, sends the user's token, and
 * builds a Success holding the raw body and status code, or a Failure wrapping an HttpException.
 * That Result is then converted: bodies go through NotificationMessageMapper into domain
 * Notifications, and HttpExceptions are paired with a domain error from ErrorMapper. Exceptions
 * thrown by the client or the mappers are rethrown to the caller, not turned into Failure.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationMessageMapper
import jp.co.zenvazo.android.pappli.data.api.model.notification.NotificationResponse
import jp.co.zenvazo.android.pappli.data.api.model.notification.NotificationsResponse
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import okhttp3.CacheControl
import retrofit2.HttpException

class NotificationRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val notificationMessageMapper: NotificationMessageMapper,
    private val errorMapper: ErrorMapper,
) {

    suspend fun getNotification(
        loginUser: LoginUser,
        id: Notification.Id
    ): Result<Notification> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // The runCatching/getOrThrow pair rethrows anything the call throws, such as an I/O error,
        // so only unsuccessful HTTP responses become Failure.
        val result = runCatching {
            val response = client.getNotification(loginUser.token, id.value)
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                // A successful response without a body is reported as Unit
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()

        // A Failure keeps its original HttpException and gains the error from
        // mapToNotificationError; a Success is rebuilt around the mapped message with the same
        // status code.
        when (result) {
            is Result.Success -> Result.Success(notificationMessageMapper.mapFrom((result.data as NotificationResponse).message), result.statusCode)
            is Result.Failure -> result.copy(result.throwable, errorMapper.mapToNotificationError(result.throwable))
        }
    }.getOrThrow()

    suspend fun getNotifications(loginUser: LoginUser, forceFetch: Boolean): Result<List<Notification>> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        // FORCE_NETWORK renders as a no-cache directive, so the request skips any cached copy;
        // null sends no Cache-Control override.
        val cacheControl = if (forceFetch) CacheControl.FORCE_NETWORK.toString() else null
        val result = runCatching {
            val response = client.getNotifications(
                token = loginUser.token,
                cacheControl = cacheControl
            )
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                // A successful response without a body is reported as Unit
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()

        // Each message in the list is mapped on its own; failures here use the general
        // mapToAppError rather than the notification-specific mapping.
        when (result) {
            is Result.Success -> Result.Success((result.data as NotificationsResponse).messages.map { notificationMessageMapper.mapFrom(it) })
            is Result.Failure -> result.copy(result.throwable, errorMapper.mapToAppError(result.throwable))
        }
    }.getOrThrow()

    suspend fun putNotificationAsRead(
        loginUser: LoginUser,
        id: Notification.Id
    ): Result<Unit> = runCatching {
        val client = apiClientContainer.getClientFor(loginUser.userId)
        val result = runCatching {
            val response = client.putNotification(loginUser.token, id.value)
            val statusCode = Result.StatusCode.from(response.code())
            if (response.isSuccessful) {
                // A successful response without a body is reported as Unit
                Result.Success(response.body() ?: Unit, statusCode)
            } else {
                Result.Failure(HttpException(response))
            }
        }.getOrThrow()

        // Any response body is discarded; the caller learns only success and the status code.
        when (result) {
            is Result.Success -> Result.Success(Unit, result.statusCode)
            is Result.Failure -> result.copy(result.throwable, errorMapper.mapToNotificationError(result.throwable))
        }
    }.getOrThrow()

}
