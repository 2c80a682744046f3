/*
 * Registers or removes a device's FCM token with the backend for a logged-in user. Both methods
 * follow the same steps. They pick the API client bound to the user's id, turn the raw token into
 * an FcmDeviceRequest, call the endpoint with the user's auth token, and wrap the status code and
 * body in a Result. Exceptions from the call are rethrown rather than captured, because
 * runCatching is followed by getOrThrow. Only the Failure branches differ: deleteFcmDevice maps
 * them through ErrorMapper, while putFcmDevice returns them unchanged.
 */
package jp.co.zenvazo.android.pappli.data.api.repository

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceRequestMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceResponseMapper
import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceRequest
import jp.co.zenvazo.android.pappli.data.api.model.FcmDeviceResponse
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.FcmToken
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.Result.Failure
import jp.co.zenvazo.android.pappli.utils.Result.StatusCode
import jp.co.zenvazo.android.pappli.utils.Result.Success

import retrofit2.HttpException

class FcmDeviceRemoteDataSource(
    private val apiClientContainer: ApiClientContainer,
    private val fcmDeviceResponseMapper: FcmDeviceResponseMapper,
    private val fcmDeviceRequestMapper: FcmDeviceRequestMapper,
    private val errorMapper: ErrorMapper
) {
    suspend fun deleteFcmDevice(
        loginUser: LoginUser,
        token: String
    ): Result<Unit> =
        runCatching {
            // The client is looked up by user id, so each user's calls go through the client held
            // for that user.
            val apiClient = apiClientContainer.getClientFor(loginUser.userId)

            // Delete and put share this request mapping, so both endpoints receive the token in
            // the same shape.
            val requestParameter: FcmDeviceRequest = fcmDeviceRequestMapper.mapTo(token)
            val response =
                apiClient.deleteFcmDevice(
                    loginUser.token,
                    requestParameter
                )

            // The status code is taken from the raw OkHttp response in both branches, and a
            // Success keeps it after the when below.
            val statusCode = response.raw().code.let {
                StatusCode.from(it)
            }

            if (response.isSuccessful) {
                response.body()?.let {
                    // A non-empty body becomes the Success data as it is; an empty body gives
                    // Success(Unit) instead.
                    Success(it, statusCode)
                } ?: Success(Unit, statusCode)
            } else {
                // A non-2xx response is not thrown; it becomes a Failure, and its HttpException is
                // turned into an appError by mapToFcmDeviceError below.
                Failure(HttpException(response))
            }
        }.getOrThrow().let { fcmDeviceApiEntity ->
            when (fcmDeviceApiEntity) {
                is Success -> fcmDeviceApiEntity
                is Failure ->
                    fcmDeviceApiEntity.copy(
                        appError = errorMapper.mapToFcmDeviceError(
                            fcmDeviceApiEntity.throwable
                        )
                    )
            }
        }

    /**
     * Unlike deleteFcmDevice, a Failure here is returned without passing through errorMapper, and
     * Success data goes through fcmDeviceResponseMapper; an empty body stands for the token sent.
     */
    suspend fun putFcmDevice(
        loginUser: LoginUser,
        token: String
    ): Result<FcmToken> =
        runCatching {
            val apiClient = apiClientContainer.getClientFor(loginUser.userId)

            val requestParameter: FcmDeviceRequest = fcmDeviceRequestMapper.mapTo(token)
            val response =
                apiClient.putFcmDevice(
                    loginUser.token,
                    requestParameter
                )

            // This code is reattached to the Success after fcmDeviceResponseMapper converts the
            // body.
            val statusCode = response.raw().code.let {
                StatusCode.from(it)
            }

            if (response.isSuccessful) {
                response.body()?.let {
                    // When the server sends no body, the token just sent is wrapped in an
                    // FcmDeviceResponse, so the mapper still produces an FcmToken.
                    Success(it, statusCode)
                } ?: Success(FcmDeviceResponse(token), statusCode)
            } else {
                Failure(HttpException(response))
            }
        }.getOrThrow().let { fcmDeviceApiEntity ->
            when (fcmDeviceApiEntity) {
                is Success -> Success(fcmDeviceResponseMapper.mapFrom(fcmDeviceApiEntity.data), fcmDeviceApiEntity.statusCode)
                is Failure -> fcmDeviceApiEntity
            }
        }
}
