/*
 * Models an API call outcome as either a Success carrying a non-null body and optional status
 * code, or a Failure carrying the cause and an optional app error.
 */
package jp.co.zenvazo.android.pappli.utils

import jp.co.zenvazo.android.pappli.domain.model.error.AppError

sealed class Result<out T> {
    data class Success<out DTO : Any>(
        val data: DTO,
        val statusCode: StatusCode? = null
    ) : Result<DTO>()

    data class Failure(
        val throwable: Throwable,
        val appError: AppError? = null
    ) : Result<Nothing>()

    /**
     * Covers only the HTTP codes listed here; any other code maps to NONE.
     */
    enum class StatusCode(val code: Int) {
        NONE(0),

        OK(200),
        CREATED(201),
        ACCEPTED(202),
        NOT_CONTENT(204),

        NOT_MODIFIED(304),

        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        METHOD_NOT_ALLOW(405),
        CONFLICT(409),

        PAYLOAD_TOO_LARGE(413),

        URL_TOO_LONG(414),
        TOO_MANY_REQUEST(429),

        INTERNAL_SERVER_ERROR(500),
        BAT_GATEWAY(502),
        SERVICE_UNAVAILABLE(503),
        GATEWAY_TIMEOUT(504);

        companion object {
            fun from(value: Int): StatusCode {
                // Searches the entries in order, e.g. from(404) gives NOT_FOUND while from(418)
                // matches nothing and falls back to NONE.
                return values().firstOrNull { it.code == value } ?: NONE
            }
        }
    }
}
