/*
 * Answers the checks a login flow needs: whether code authentication is done, whether any user is
 * logged in, whether a pass code is stored and whether the terms were agreed. Each check reads its
 * own source, so callers may run them in any order. Only the terms check returns a Result, so a
 * failure reaches the caller with its mapped app error.
 */
package jp.co.zenvazo.android.pappli.ui.login

import javax.inject.Inject
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.utils.Result

class LoginFlowHelper @Inject constructor(
    private val authRepository: AuthRepository,
    private val authCodeRepository: AuthCodeRepository,
    private val accountRepository: AccountRepository,
    private val preferenceDataSource: PreferenceDataSource,
    private val errorMapper: ErrorMapper
) {

    /**
     * コード認証が完了しているかを判別する。
     * @return コード認証が完了していたらtrue（取得に失敗した場合もtrue）
     */
    suspend fun isCodeAuthCompleted(): Boolean {
        // A failed lookup counts as completed, so an error gives true rather than false.
        return when (val result = authCodeRepository.isCodeAuthCompleted()) {
            is Result.Success -> result.data
            is Result.Failure -> true
        }
    }

    /**
     * ログインが完了しているかを判別する。
     * @return ログインが完了していたらtrue
     */
    suspend fun isLoginCompleted(): Boolean {
        return authRepository.existsAnyLoginUser()
    }

    /**
     * パスコードが設定済みかどうかを判別する。
     * @return パスコードが設定済みならtrue
     */
    fun isPassCodeSetupCompleted(): Boolean {
        // Any non-empty stored PIN counts as set up, and its value is not checked further.
        return preferenceDataSource.pinCode.isNotEmpty()
    }

    /**
     * 利用規約同意が済んでいるかどうかを判別する。
     * @return 利用規約に同意済みならtrue、未だならfalse
     */
    suspend fun isTermsAcceptanceCompleted(): Result<Boolean> {
        // On failure, the same Failure is copied with appError built from its throwable, so its
        // other fields are kept.
        return when (val result = accountRepository.getAccountFromRemote()) {
            is Result.Success -> Result.Success(result.data.isTermsAgreed)
            is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
        }
    }
}
