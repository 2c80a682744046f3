/*
 * Reads the biometrics flag held by PreferenceDataSource and turns it into a Biometrics through
 * UseBiometricsLocalMapper. Nothing is cached here, so each call sees the currently stored value.
 */
package jp.co.zenvazo.android.pappli.data.local.repository

import javax.inject.Inject

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.data.local.mapper.UseBiometricsLocalMapper
import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics

class UseBiometricsLocalDataSource
@Inject
constructor(
    private val preferenceDataSource: PreferenceDataSource,
    private val useBiometricsLocalMapper: UseBiometricsLocalMapper
) {
    fun getUseBiometrics(): Biometrics =
        useBiometricsLocalMapper.mapFrom(preferenceDataSource.useBiometrics)
}
