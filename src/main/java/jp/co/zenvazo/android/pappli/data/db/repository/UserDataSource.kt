/*
 * Reads and writes stored user records through UserDao, keyed by user ID strings or by company ID
 * plus employee number. Inserts build the record with UserMapper, and findLastAuth parses the
 * stored lastAuth string using PATTERN in the zone from ThreeTenProvider.
 */
package jp.co.zenvazo.android.pappli.data.db.repository

import java.util.UUID

import jp.co.zenvazo.android.pappli.data.db.dao.UserDao
import jp.co.zenvazo.android.pappli.data.db.mapper.UserMapper
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser
import jp.co.zenvazo.android.pappli.extension.asLocalDateTimeWithZone
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider

import org.threeten.bp.LocalDateTime

class UserDataSource(
    private val userDao: UserDao,
    private val mapper: UserMapper,
    private val threeTenProvider: ThreeTenProvider
) {

    /**
     * Returns null when no record matches or the record has no userId; a stored userId that is not
     * a valid UUID makes UUID.fromString throw IllegalArgumentException.
     */
    suspend fun findUserId(companyId: String, employeeNumber: String): UUID? {
        return userDao.findByCompanyIdAndEmployeeId(companyId, employeeNumber)?.userId?.let {
            UUID.fromString(it)
        }
    }

    suspend fun findLastAuth(userId: String): LocalDateTime? {
        return userDao.findByUserId(userId)?.lastAuth?.asLocalDateTimeWithZone(
            PATTERN,
            threeTenProvider.zoneId()
        )
    }

    suspend fun insert(
        userId: UUID,
        companyId: String,
        employeeNumber: String,
        lastAuth: LocalDateTime?,
    ) {
        userDao.insert(
            mapper.mapFrom(
                userId,
                companyId,
                employeeNumber,
                lastAuth
            )
        )
    }

    suspend fun setAsCodeAuthCompleted(loginUser: LoginUser) {
        userDao.updateCodeAuthStatus(loginUser.userId.toString(), true)
    }

    suspend fun isCodeAuthCompleted(loginUser: LoginUser): Boolean {
        // A null result from the DAO counts as not completed.
        return userDao.isCodeAuthCompleted(loginUser.userId.toString()) ?: false
    }

    /**
     * Unlike the other finders this never returns null: a missing record or employeeId throws
     * IllegalStateException.
     */
    suspend fun findEmployeeNumberByUserId(userId: UUID): String {
        return userDao.findByUserId(userId.toString())?.employeeId
            ?: throw IllegalStateException("No user found in database for current user id")
    }

    companion object {
        /**
         * Year, month and day, a literal T, hours, minutes and seconds with no separators, then a
         * zone offset.
         */
        private const val PATTERN = "uuuuMMdd'T'HHmmssX"
    }
}
