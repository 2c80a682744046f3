/*
 * Turns a Retrofit response into a Result: 2xx codes give Success, other codes give Failure
 * wrapping an HttpException.
 */
@file:JvmName("ResultKt")

package jp.co.zenvazo.android.pappli.utils

import retrofit2.HttpException
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
suspend inline fun <T : Any> callApi(call: suspend () -> Response<T>): Result<T> {
    // Exceptions from the call itself, such as network errors, are rethrown by getOrThrow rather
    // than returned as Failure.
    return runCatching {
        val response = call()
        val statusCode = Result.StatusCode.from(response.code())
        if (response.isSuccessful) {
            response.body()?.let {
                // NOT_CONTENT など body がないステータスコードも取り扱う
                Result.Success(it, statusCode)
            } ?: Result.Success(Unit as T, statusCode)
        } else {
            Result.Failure(HttpException(response))
        }
    }.getOrThrow()
}
