/*
 * Converts LoginUser domain objects to and from database records through LoginUserMapper and
 * passes each read or write to LoginUserDao, sending user IDs as UUID strings.
 */
package jp.co.zenvazo.android.pappli.data.db.repository

import java.util.UUID

import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.mapper.LoginUserMapper
import jp.co.zenvazo.android.pappli.domain.model.user.LoginUser

class LoginUserDataSource(
    private val loginUserDao: LoginUserDao,
    private val loginUserMapper: LoginUserMapper,
) {
    /**
     * [LoginUser]を保存します。
     * @param loginUser 保存するログインユーザ
     */
    suspend fun insert(loginUser: LoginUser) =
        loginUserDao.insert(loginUserMapper.mapTo(loginUser))

    /**
     * 保存された[LoginUser]を削除します。
     * @param loginUser 削除するログインユーザ
     */
    suspend fun delete(loginUser: LoginUser) =
        loginUserDao.delete(loginUserMapper.mapTo(loginUser))

    /**
     * Looks up the record by the UUID's string form and maps it back; the non-null assertion makes
     * a missing record throw NullPointerException instead of returning null.
     */
    suspend fun getById(userId: UUID) =
        loginUserMapper.mapFrom(loginUserDao.getById(userId.toString())!!)

    fun updateToken(loginUser: LoginUser, newToken: String) {
        loginUserDao.updateToken(loginUser.userId.toString(), newToken)
    }

    suspend fun getFcmTokenById(userId: UUID): String? {
        return loginUserDao.getFcmTokenById(userId.toString())
    }

    /**
     * The token is passed through unchanged, including null, keyed only by the user ID string.
     */
    suspend fun updateFcmToken(
        userId: UUID,
        token: String?,
    ) {
        loginUserDao.updateFcmToken(userId.toString(), token)
    }
}
