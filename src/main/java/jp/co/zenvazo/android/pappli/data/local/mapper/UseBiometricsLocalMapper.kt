/*
 * Wraps the stored biometrics-enabled flag in the Biometrics domain model, passing the value
 * through unchanged.
 */
package jp.co.zenvazo.android.pappli.data.local.mapper

import javax.inject.Inject

import jp.co.zenvazo.android.pappli.domain.model.user.Biometrics

class UseBiometricsLocalMapper
@Inject
constructor() {
    fun mapFrom(enabled: Boolean): Biometrics =
        Biometrics(enabled)
}
