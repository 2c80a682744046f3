/*
 * Fetches the current user's account as a Result. It parses the stored current user id as a UUID,
 * loads the matching login user and hands that user to a remote call on the IO dispatcher. Both
 * public loaders share the lambda-taking getAccount and differ only in the flag they pass.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.api.repository.AccountRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Account
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class AccountRepository(
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val errorMapper: ErrorMapper
) {
    /**
     * Anything thrown while reading the id, parsing it, loading the user or running dataSource
     * becomes a Failure with its mapped app error. Callers get a Result rather than an exception.
     */
    suspend fun getAccount(
        dataSource: suspend (
            loginUser: LoginUser,
        ) -> Result<Account>
    ): Result<Account> = try {
        val userId = preferenceDataSource.getCurrentUserId()
        // UUID.fromString throws on a malformed id, which the catch below turns into a Failure.
        val loginUser = loginUserDataSource.getById(UUID.fromString(userId))
        // Failures coming from the data source get their app error mapped here
        when (val result = dataSource(loginUser)) {
            is Result.Success -> result
            is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
        }
    } catch (e: Throwable) {
        Result.Failure(
            throwable = e,
            appError = errorMapper.mapToAppError(e)
        )
    }

    suspend fun getAccount(): Result<Account> = withContext(Dispatchers.IO) {
        getAccount { loginUser ->
            accountRemoteDataSource.getAccount(loginUser, false)
        }
    }

    /**
     * Same path as getAccount(), but passes true instead of false to the remote source.
     */
    suspend fun getAccountFromRemote(): Result<Account> = withContext(Dispatchers.IO) {
        getAccount { loginUser ->
            accountRemoteDataSource.getAccount(loginUser, true)
        }
    }
}
