/*
 * Loads the logged-in user's payslip list on the IO dispatcher, resolving the user from the id
 * stored in preferences before calling the remote data source. Both methods run the same steps.
 * They differ only in the boolean flag they pass: false from getPayslips and true from
 * getPayslipsFromRemote, whose doc says it refetches from the server every time.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.PayslipRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.Payslip
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayslipRepository (
    private val remoteDataSource: PayslipRemoteDataSource,
    private val preferenceDataSource: PreferenceDataSource,
    private val loginUserDataSource: LoginUserDataSource,
    private val errorMapper: ErrorMapper
) {
    /**
     * 給与明細の一覧取得
     */
    suspend fun getPayslips(): Result<List<Payslip>> = withContext(Dispatchers.IO) {
        try {
            // A stored id that is not in UUID form throws here and becomes a Failure in the catch.
            val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val loginUser = loginUserDataSource.getById(userId)
            // Unlike the notifications repository, a Failure returned by the remote source is
            // passed through without remapping its appError.
            return@withContext remoteDataSource.getPayslips(loginUser, false)
        } catch (e: Throwable) {
            Result.Failure(throwable = e, appError = errorMapper.mapToAppError(e))
        }
    }

    /**
     * 給与明細の一覧取得
     * 毎回リモートから新規取得
     */
    suspend fun getPayslipsFromRemote(): Result<List<Payslip>> = withContext(Dispatchers.IO) {
        try {
            val userId = UUID.fromString(preferenceDataSource.getCurrentUserId())
            val loginUser = loginUserDataSource.getById(userId)
            return@withContext remoteDataSource.getPayslips(loginUser, true)
        } catch (e: Throwable) {
            Result.Failure(throwable = e, appError = errorMapper.mapToAppError(e))
        }
    }
}
