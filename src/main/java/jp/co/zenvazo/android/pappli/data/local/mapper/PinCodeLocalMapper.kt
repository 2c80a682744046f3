/*
 * Wraps a stored PIN string in the PinCode domain model, with no checks in this mapper.
 */
package jp.co.zenvazo.android.pappli.data.local.mapper

import javax.inject.Inject

import jp.co.zenvazo.android.pappli.domain.model.user.PinCode

class PinCodeLocalMapper
@Inject
constructor() {
    fun mapFrom(code: String): PinCode =
        PinCode(code)
}
