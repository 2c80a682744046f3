/*
 * Reads and writes the user's biometrics setting on the IO dispatcher. Reads go through the local
 * biometrics data source and come back wrapped as a Result. Writes store only the enabled flag,
 * through the preference data source, so a write shows up in later reads only if the local data
 * source reads that same preference.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.data.local.repository.UseBiometricsLocalDataSource
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BiometricsRepository(
    private val biometricsLocalDataSource: UseBiometricsLocalDataSource,
    private val preferenceDataSource: PreferenceDataSource,
) {
    private suspend fun getUseBiometricsFromLocal(): Result<Biometrics> =
        withContext(Dispatchers.IO) {
            try {
                // A local read has no status code, so the second argument is null. Any exception
                // thrown by the read becomes a Failure with no mapped app error.
                Result.Success(biometricsLocalDataSource.getUseBiometrics(), null)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }

    suspend fun getUseBiometrics(): Result<Biometrics> =
        withContext(Dispatchers.IO) {
            try {
                getUseBiometricsFromLocal()
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }

    suspend fun updateUseBiometrics(biometrics: Biometrics) {
        withContext(Dispatchers.IO) {
            preferenceDataSource.setUseBiometrics(biometrics.enabled)
        }
    }
}
