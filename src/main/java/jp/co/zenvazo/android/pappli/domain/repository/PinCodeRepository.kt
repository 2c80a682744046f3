/*
 * Keeps the screen-lock PIN and a count of PIN entry attempts. The PIN is read through
 * PinCodeLocalDataSource and written through PreferenceDataSource. The count is stored in
 * preferences, where it is raised, reset and compared with ATTEMPT_COUNT_MAX. Suspending methods
 * run their storage work on Dispatchers.IO.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.data.local.repository.PinCodeLocalDataSource
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinCodeRepository(
    private val pinCodeLocalDataSource: PinCodeLocalDataSource,
    private val preferenceDataSource: PreferenceDataSource
) {
    companion object {
        /**
         * From a count of 0, five increases make it 5, and 5 >= 5 means the limit is reached;
         * after four increases it is still short.
         */
        private const val ATTEMPT_COUNT_MAX: Int = 5
    }

    //ローカルからPINコードを取得
    private suspend fun getPinCodeFromLocal(): Result<PinCode> = withContext(Dispatchers.IO) {
        try {
            // Exceptions from the data source become Result.Failure instead of reaching the
            // caller.
            Result.Success(pinCodeLocalDataSource.getPinCode(), null)
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }

    /**
     * PINコードを取得する
     */
    suspend fun getPinCode(): Result<PinCode> = withContext(Dispatchers.IO) {
        try {
            return@withContext getPinCodeFromLocal()
        } catch (throwable: Throwable) {
            Result.Failure(throwable)
        }
    }

    /**
     * 入力試行回数を1回増やす
     */
    suspend fun increaseAttemptCount() = withContext(Dispatchers.IO) {
        preferenceDataSource.setScreenLockAttemptCount(preferenceDataSource.getScreenLockAttemptCount() + 1)
    }

    /**
     * PINコードの入力試行回数が最大回数に達しているかを返す
     */
    fun isReachedAttemptLimit(): Boolean {
        // This is not suspending, so the preference read runs on the caller's thread.
        return preferenceDataSource.getScreenLockAttemptCount() >= ATTEMPT_COUNT_MAX
    }

    /**
     * 入力試行回数を0に戻す
     */
    suspend fun resetAttemptCount() = withContext(Dispatchers.IO) {
        preferenceDataSource.setScreenLockAttemptCount(0)
    }

    /**
     * PINコードを更新
     */
    suspend fun updatePinCode(pinCode: PinCode) = withContext(Dispatchers.IO) {
        // Only the code value of the PinCode is stored.
        preferenceDataSource.setPinCode(pinCode.code)
    }
}
