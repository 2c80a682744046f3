/*
 * Caches read notifications for a user through ReadNotificationDao, storing records that
 * ReadNotificationCacheMapper builds from a notification ID and user ID. Deletes and lookups
 * unwrap each Notification.Id to its value before querying.
 */
package jp.co.zenvazo.android.pappli.data.db.repository

import java.util.UUID

import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao
import jp.co.zenvazo.android.pappli.data.db.mapper.ReadNotificationCacheMapper
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification

class ReadNotificationCacheDataSource(
    private val readNotificationDao: ReadNotificationDao,
    private val cacheMapper: ReadNotificationCacheMapper
) {
    /**
     * 既読済み通知をキャッシュします。
     * @param notificationId 既読済みの通知ID
     * @param userId 対象のユーザID
     */
    suspend fun insert(
        notificationId: Notification.Id,
        userId: UUID
    ) {
        readNotificationDao.insert(cacheMapper.mapTo(notificationId, userId))
    }

    /**
     * 保存された既読済み通知を削除します。
     * @param notificationIds 削除する通知IDのリスト
     */
    suspend fun delete(notificationIds: List<Notification.Id>) {
        // No user ID is passed here, so the removal is keyed on notification ID values alone.
        readNotificationDao.deleteAllByIds(notificationIds.map { notificationId -> notificationId.value })
    }

    /**
     * Maps whatever rows the DAO returns for the given ID values back to Notification.Id, so the
     * result holds only IDs that have cached rows.
     */
    suspend fun getReadNotificationIdsIn(notificationIds: List<Notification.Id>): List<Notification.Id> {
        val ids = notificationIds.map { it.value }

        return readNotificationDao
            .getByIds(ids)
            .map { cacheMapper.mapFrom(it) }
    }
}
