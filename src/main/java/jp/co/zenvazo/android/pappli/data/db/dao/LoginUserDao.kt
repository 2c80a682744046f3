/*
 * Room DAO for the login_users table, keyed by userId. Whole entities are read, inserted, updated
 * or deleted, and two queries change only token or only fcmToken for one userId.
 */
package jp.co.zenvazo.android.pappli.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvazo.android.pappli.data.db.model.LoginUserEntity

@Dao
interface LoginUserDao {

    @Query("select * from login_users where userId = :userId")
    suspend fun getById(userId: String): LoginUserEntity?

    @Insert
    suspend fun insert(loginUserEntity: LoginUserEntity)

    @Delete
    suspend fun delete(loginUserEntity: LoginUserEntity)

    @Update
    suspend fun update(loginUserEntity: LoginUserEntity)

    @Query("update login_users set token = :token where userId = :userId")
    fun updateToken(userId: String, token: String)

    @Query("update login_users set fcmToken = :fcmToken where userId = :userId")
    suspend fun updateFcmToken(userId: String, fcmToken: String?)

    /**
     * Returns null both when no row has this userId and when that row's fcmToken is null.
     */
    @Query("select fcmToken from login_users where userId = :userId")
    suspend fun getFcmTokenById(userId: String): String?
}
