/*
 * Reads the PIN held by PreferenceDataSource and turns it into a PinCode through
 * PinCodeLocalMapper. Nothing is cached in this class, so each call reads the preference again.
 */
package jp.co.zenvazo.android.pappli.data.local.repository

import javax.inject.Inject

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.data.local.mapper.PinCodeLocalMapper
import jp.co.zenvazo.android.pappli.domain.model.user.PinCode

class PinCodeLocalDataSource
@Inject
constructor(
    private val preferenceDataSource: PreferenceDataSource,
    private val pinCodeLocalMapper: PinCodeLocalMapper
) {
    fun getPinCode(): PinCode =
        pinCodeLocalMapper.mapFrom(preferenceDataSource.pinCode)
}
