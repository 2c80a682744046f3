/*
 * Room DAO for the users table. Rows are found by userId or by the companyId and employeeId pair,
 * and the code-auth flag can be read or set without rewriting the row.
 */
package jp.co.zenvazo.android.pappli.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvazo.android.pappli.data.db.model.UserEntity

@Dao
interface UserDao {

    @Query("select * from users where userId = :userId")
    suspend fun findByUserId(userId: String): UserEntity?

    @Query("select * from users where companyId = :companyId and employeeId = :employeeId")
    suspend fun findByCompanyIdAndEmployeeId(companyId: String, employeeId: String): UserEntity?

    @Query("select isCodeAuthCompleted from users where userId = :userId")
    suspend fun isCodeAuthCompleted(userId: String): Boolean

    /**
     * Changes only the flag; a userId with no row leaves the table unchanged.
     */
    @Query("update users set isCodeAuthCompleted = :codeAuthCompleted where userId = :userId")
    suspend fun updateCodeAuthStatus(userId: String, codeAuthCompleted: Boolean)

    /**
     * Skips the row if one with this userId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(userEntity: UserEntity)

    /**
     * Matches the stored row by its primary key userId and replaces every column.
     */
    @Update
    suspend fun update(userEntity: UserEntity)
}
