/*
 * Builds a users row from a user id, company id, employee number and optional last-auth time,
 * formatting that time with PATTERN in the provider's zone.
 */
package jp.co.zenvazo.android.pappli.data.db.mapper

import jp.co.zenvazo.android.pappli.data.db.model.UserEntity
import jp.co.zenvazo.android.pappli.extension.asStringWithZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import org.threeten.bp.LocalDateTime
import java.util.UUID

class UserMapper(private val threeTenProvider: ThreeTenProvider) {

    fun mapFrom(
        userId: UUID,
        companyId: String,
        employeeNumber: String,
        lastAuth: LocalDateTime?
    ): UserEntity {
        // Arguments are positional, so employeeNumber goes into employeeId; every new row starts
        // with isCodeAuthCompleted false, and a null lastAuth stays null.
        return UserEntity (
            userId.toString(),
            employeeNumber,
            companyId,
            lastAuth?.asStringWithZone(PATTERN, threeTenProvider.zoneId()),
            false
        )
    }

    companion object {
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
