/*
 * Reports two app versions: the newest one from a remote source, and the installed one from build
 * config. Both suspend functions switch to the IO dispatcher and return a Result rather than
 * throwing.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.api.repository.LatestAppVersionRemoteDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.app.AppVersion
import jp.co.zenvazo.android.pappli.utils.BuildConfigProvider
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppVersionRepository(
        private val buildConfigProvider: BuildConfigProvider,
        private val latestAppVersionRemoteDataSource: LatestAppVersionRemoteDataSource,
        private val errorMapper: ErrorMapper
) {

    /**
     * Remote failures keep their throwable and get an appError from ErrorMapper. Exceptions thrown
     * by the call are logged as warnings and wrapped the same way, so callers always get an
     * appError on failure.
     */
    suspend fun getLatestVersion(): Result<AppVersion> = withContext(Dispatchers.IO) {
        try {
            val result = latestAppVersionRemoteDataSource.getLatestAppVersion()
            when (result) {
                is Result.Success -> result
                is Result.Failure -> result.copy(appError = errorMapper.mapToAppError(result.throwable))
            }
        } catch (e: Throwable) {
            Timber.w(e)
            Result.Failure(e, errorMapper.mapToAppError(e))
        }
    }

    /**
     * The version comes from buildConfigProvider.versionName. Unlike getLatestVersion, a failure
     * here carries no mapped appError.
     */
    suspend fun getVersion(): Result<AppVersion> = withContext(Dispatchers.IO) {
        try {
            Result.Success(AppVersion(buildConfigProvider.versionName))
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }
}
