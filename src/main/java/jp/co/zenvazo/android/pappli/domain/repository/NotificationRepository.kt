/*
 * Loads the current user's notifications from a remote source and reconciles their read state with
 * a local cache of notification IDs. Each public method resolves the user from the stored current
 * user ID, calls the remote source, and turns any thrown exception into Result.Failure through
 * errorMapper. The list methods pass remote data through processIsRead. The detail method marks an
 * unread notification read remotely once, then records its ID in the cache so the request is not
 * repeated.
 */
package jp.co.zenvazo.android.pappli.domain.repository

import java.util.UUID
import jp.co.zenvazo.android.pappli.data.api.repository.NotificationRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.ReadNotificationCacheDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(
  private val remoteDataSource: NotificationRemoteDataSource,
  private val cacheDataSource: ReadNotificationCacheDataSource,
  private val preferenceDataSource: PreferenceDataSource,
  private val loginUserDataSource: LoginUserDataSource,
  private val errorMapper: ErrorMapper,
) {
  // 既読の通知はキャッシュから削除し、未読の通知にはキャッシュ済みの既読フラグを反映する
  private suspend fun processIsRead(notifications: List<Notification>): List<Notification> {
    cacheDataSource.apply {
      // Example: A read, B and C unread, cache holds B. A is deleted from the cache, B and C are
      // looked up, and the result is A, B with isRead = true, and C unchanged.
      notifications
        .groupBy { it.isRead }
        .let { it[true]?.map { it.id } to it[false]?.map { it.id } }
        .let { (isReadIds, isUnReadIds) ->
          isReadIds?.let { delete(it) }
          // With no unread items the cache is not queried and the input list is returned as is.
          isUnReadIds ?: return notifications
          return getReadNotificationIdsIn(isUnReadIds)
            .let { readIds ->
              val readIdSet: Set<Notification.Id> = HashSet<Notification.Id>().apply { addAll(readIds) }
              notifications.map { if (it.id !in readIdSet) it else it.copy(isRead = true) }
            }
        }
    }
  }

  suspend fun getNotificationWithContents(notificationId: Notification.Id): Result<Notification> {
    val currentUser =
      loginUserDataSource.getById(UUID.fromString(preferenceDataSource.getCurrentUserId()))

    val response = try {
      remoteDataSource.getNotification(
        currentUser,
        notificationId,
      )
    } catch (throwable: Throwable) {
      return Result.Failure(throwable, errorMapper.mapToAppError(throwable))
    }

    when (response) {
      is Result.Failure -> response
      is Result.Success -> {
        val notification = response.data
        // Only notifications the server reports as unread can need a read request.
        if (!notification.isRead) {
          try {
            // 当該通知はAPIリクエスト済みかのフラグを確認
            val hasBeenRequested = cacheDataSource.getReadNotificationIdsIn(listOf(notificationId)).isNotEmpty()
            if (!hasBeenRequested) {
              // リモートにリクエスト
              remoteDataSource.putNotificationAsRead(currentUser, notificationId).also {
                if (it is Result.Failure) {
                  return it
                }
              }
              // リクエスト済み。フラグ立て
              cacheDataSource.insert(notificationId, UUID.fromString(preferenceDataSource.getCurrentUserId()))
            }
          } catch (throwable: Throwable) {
            return Result.Failure(throwable, errorMapper.mapToAppError(throwable))
          }
        }
      }
    }
    // The notification is returned as fetched, so isRead stays false even after it is marked read.
    return response
  }

  /**
   * Same flow as getNotificationsFromRemote but passes false as the second argument to the remote
   * call.
   */
  suspend fun getNotifications(): Result<List<Notification>> = withContext(Dispatchers.IO) {
    val result = try {
      val currentUser =
        loginUserDataSource.getById(UUID.fromString(preferenceDataSource.getCurrentUserId()))
      remoteDataSource.getNotifications(currentUser, false)
    } catch (throwable: Throwable) {
      return@withContext Result.Failure(throwable, errorMapper.mapToAppError(throwable))
    }
    when (result) {
      is Result.Failure -> result
      is Result.Success -> try {
        // Cache errors inside processIsRead become Failure, while on success the remote status
        // code is kept.
        processIsRead(result.data).let { Result.Success(it, result.statusCode) }
      } catch (throwable: Throwable) {
        Result.Failure(throwable, errorMapper.mapToAppError(throwable))
      }
    }
  }

  suspend fun getNotificationsFromRemote(): Result<List<Notification>> = withContext(Dispatchers.IO) {
    val result = try {
      val currentUser = loginUserDataSource.getById(UUID.fromString(preferenceDataSource.getCurrentUserId()))
      remoteDataSource.getNotifications(currentUser, true)
    } catch (throwable: Throwable) {
      return@withContext Result.Failure(throwable, errorMapper.mapToAppError(throwable))
    }
    when (result) {
      is Result.Failure -> result
      is Result.Success -> try {
        Result.Success(processIsRead(result.data), result.statusCode)
      } catch (throwable: Throwable) {
        Result.Failure(throwable, errorMapper.mapToAppError(throwable))
      }
    }
  }
}
