/*
 * Converts the account API response into the domain Account, copying each field across by name.
 */
package jp.co.zenvazo.android.pappli.data.api.mapper

import jp.co.zenvazo.android.pappli.data.api.model.MyAccountResponse
import jp.co.zenvazo.android.pappli.domain.model.Account

class AccountResponseMapper {
    fun mapFrom(entity: MyAccountResponse) = Account(
        payNumber = entity.payNumber,
        surname = entity.surname,
        firstName = entity.firstName,
        middleName = entity.middleName,
        phoneNumber = entity.phoneNumber.orEmpty(),
        emailAddress = entity.emailAddress.orEmpty(),
        isTermsAgreed = entity.agreed,
        isPasswordExpired = entity.isPasswordExpired
    )
}
