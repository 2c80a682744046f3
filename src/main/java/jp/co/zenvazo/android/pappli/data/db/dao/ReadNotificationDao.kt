/*
 * Room DAO for the read_notifications table, which stores notification ids as primary keys;
 * inserts, lookups and deletes go by id, and deleteAll empties the table for every user.
 */
package jp.co.zenvazo.android.pappli.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import jp.co.zenvazo.android.pappli.data.db.model.ReadNotificationEntity

@Dao
interface ReadNotificationDao {

    /**
     * Room's default conflict strategy aborts, so inserting an id that is already stored throws.
     */
    @Insert
    suspend fun insert(entity: ReadNotificationEntity)

    @Insert
    suspend fun insert(entities: List<ReadNotificationEntity>)

    @Query("select exists(select 1 from read_notifications where id = :id)")
    fun exists(id: String): Boolean

    @Query("select * from read_notifications where id in (:ids)")
    suspend fun getByIds(ids: List<String>): List<ReadNotificationEntity>

    @Query("delete from read_notifications where id in (:ids)")
    suspend fun deleteAllByIds(ids: List<String>)

    @Query("delete from read_notifications")
    suspend fun deleteAll()
}
