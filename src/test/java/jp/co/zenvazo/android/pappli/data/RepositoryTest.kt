/*
 * Exercises the login, auth code and notification repositories end to end against PayrollApiServer
 * and an in-memory Room database. setUp builds every data source once and shares it: one
 * ApiClientContainer for all remote sources and ApiClientRemover, and one PreferenceDataSource and
 * login-user source for all three repositories. That sharing lets a login through AuthRepository
 * be seen by the other two. Each test logs in before anything else, because later calls read the
 * stored login user and its token. Assertions check both the returned Result and the rows and
 * cache left behind. The default zone is switched for each test and put back in tearDown.
 */
package jp.co.zenvazo.android.pappli.data

import android.content.Context
import androidx.room.Room
import java.time.Duration
import java.util.TimeZone
import jp.co.zenvazo.android.pappli.TestSupport
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientFactory
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientRemover
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthCodeResponseMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthRequestMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthResponseMapper
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationMessageMapper
import jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource
import jp.co.zenvazo.android.pappli.data.api.repository.AuthRemoteDataSource
import jp.co.zenvazo.android.pappli.data.api.repository.NotificationRemoteDataSource
import jp.co.zenvazo.android.pappli.data.api.repository.TokenRemoteDataSource
import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase
import jp.co.zenvazo.android.pappli.data.db.mapper.LoginUserMapper
import jp.co.zenvazo.android.pappli.data.db.mapper.ReadNotificationCacheMapper
import jp.co.zenvazo.android.pappli.data.db.mapper.UserMapper
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.ReadNotificationCacheDataSource
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource
import jp.co.zenvazo.android.pappli.di.module.MoshiModule
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper
import jp.co.zenvazo.android.pappli.domain.model.error.AppError
import jp.co.zenvazo.android.pappli.domain.model.error.AuthError
import jp.co.zenvazo.android.pappli.domain.model.error.NotificationError
import jp.co.zenvazo.android.pappli.domain.model.notification.Notification
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider
import jp.co.zenvazo.android.pappli.utils.Result
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import stubs.server.PayrollApiServer

/**
 * AuthRepository and NotificationRepository built as the Dagger component builds them, over the
 * real remote data sources against the stand-in server and the hand-written DAOs on an in-memory
 * Room database.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * Captured when the instance is built, before setUp changes the default, so tearDown can
     * restore the zone other tests expect.
     */
    private val zone = TimeZone.getDefault()
    /**
     * Kept so tests can read the code the server issued and slow its answers.
     */
    private lateinit var server: PayrollApiServer
    private lateinit var preferences: PreferenceDataSource
    private lateinit var db: PayrollDatabase
    /**
     * Kept as a field so the notification test can insert and read cached ids directly, around
     * NotificationRepository.
     */
    private lateinit var readCache: ReadNotificationCacheDataSource
    private lateinit var auth: AuthRepository
    private lateinit var authCode: AuthCodeRepository
    private lateinit var notifications: NotificationRepository

    @Before
    fun setUp() {
        // Runs before any client is built, so the remote data sources set up below talk to this
        // server.
        server = TestSupport.freshServer()
        // With a nine-hour offset, a UTC time from the server reads nine hours later on the
        // device, which the login test checks.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val context: Context = RuntimeEnvironment.getApplication()
        val moshi = MoshiModule.provideMoshi()
        val threeTen = ThreeTenProvider()
        val errorMapper = ErrorMapper(moshi)
        preferences = PreferenceDataSource(context)
        // A single container is passed to every remote data source and to ApiClientRemover, so
        // they all work on the same client instance.
        val container = ApiClientContainer(ApiClientFactory(context, moshi, threeTen))
        // Nothing outlives the test; db is also handed to AuthRepository directly and is closed in
        // tearDown.
        db = Room.inMemoryDatabaseBuilder(context, PayrollDatabase::class.java).build()
        // These two sources are passed to more than one repository, so each repository reads the
        // login user the others stored.
        val loginUsers = LoginUserDataSource(db.loginUserDao(), LoginUserMapper())
        val users = UserDataSource(db.userDao(), UserMapper(threeTen), threeTen)
        readCache = ReadNotificationCacheDataSource(db.readNotificationDao(), ReadNotificationCacheMapper())
        auth = AuthRepository(
            AuthRemoteDataSource(container, AuthResponseMapper(threeTen), AuthRequestMapper(), errorMapper),
            TokenRemoteDataSource(container), db, preferences,
            users, loginUsers,
            ApiClientRemover(context, container), errorMapper, FirebaseProvider(),
        )
        authCode = AuthCodeRepository(
            AuthCodeRemoteDataSource(container, AuthCodeResponseMapper()), preferences, loginUsers, users, errorMapper,
        )
        notifications = NotificationRepository(
            NotificationRemoteDataSource(container, NotificationMessageMapper(threeTen), errorMapper),
            readCache, preferences, loginUsers, errorMapper,
        )
    }

    @After
    fun tearDown() {
        db.close()
        TimeZone.setDefault(zone)
    }

    /**
     * An unchecked cast: a Failure throws ClassCastException right here, failing the test at the
     * call. T is erased, so a wrong T fails only where the value is used.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success<*>).data as T

    @Test
    fun loginStoresUserAndTokenRenewsItAndLogoutKeepsTheUserId() = runBlocking {
        // A wrong password comes back as a Failure whose appError is the mapped login refusal.
        val refused = auth.postAuth("zenvazo", "1001", "wrong") as Result.Failure
        assertEquals(AppError.Auth(AuthError.IncorrectAuthentication), refused.appError)
        // A first login (no last authentication yet) goes on to the password change unsaved.
        assertNull(auth.postAuth("zenvazo", "1003", "Pass-1003").data().lastAuth)
        // The 1003 login returned data but stored no login user.
        assertFalse(auth.existsAnyLoginUser())

        val login = auth.postAuth("zenvazo", "1001", "Pass-1001").data()
        assertTrue(auth.existsAnyLoginUser())
        val user = auth.getLoginUser().data()
        // The token returned by postAuth is the one stored on the login user.
        assertEquals(login.token, user.token)
        assertEquals("1001", auth.getLoginUserEmployeeNumber().data())
        // The server's lastAuth 20261120T003000Z, shown in the device's zone.
        assertEquals(LocalDateTime.of(2026, 11, 20, 9, 30), auth.getLastAuth().data())
        // The login flow is complete once the mailed code was entered and a PIN set.
        val code = authCode.postAuthCode().data().code
        // The code AuthCodeRepository returns equals the last code the server issued for that
        // company and employee.
        assertEquals(server.lastAuthCode("zenvazo", "1001"), code)
        // Code auth stays incomplete until codeAuthCompleted runs; the flow counts as complete
        // only after that and a stored PIN, set here straight through preferences.
        assertEquals(Result.Success(false), authCode.isCodeAuthCompleted())
        authCode.codeAuthCompleted()
        preferences.setPinCode("2468")
        assertTrue(auth.isLoginFlowCompleted())

        // updateToken returns Success(Unit) and stores the new token, so the login user read next
        // carries a different token.
        assertEquals(Result.Success(Unit), auth.updateToken())
        val renewed = auth.getLoginUser().data()
        assertNotEquals(user.token, renewed.token)
        // The server dropped the old token: a second renewal works only with the stored new one.
        assertEquals(Result.Success(Unit), auth.updateToken())

        // After deleteLoginUser there is no login user, the flow is no longer complete, and
        // getLoginUser fails.
        assertEquals(Result.Success(Unit), auth.deleteLoginUser())
        assertFalse(auth.existsAnyLoginUser())
        assertFalse(auth.isLoginFlowCompleted())
        assertTrue(auth.getLoginUser() is Result.Failure)
        auth.postAuth("zenvazo", "1001", "Pass-1001").data()
        // Logging in again after logout gives back the same userId as before.
        assertEquals(user.userId, auth.getLoginUser().data().userId)
    }

    /** A server that answers a little late (1.5 s, as over a slow network) is waited for. */
    @Test
    fun slowAnswerIsWaitedFor() = runBlocking {
        // A 1500 ms delay on every answer; Success means the client waited past it rather than
        // timing out.
        server.setDelay(Duration.ofMillis(1500))
        assertTrue(auth.postAuth("zenvazo", "1001", "Pass-1001") is Result.Success)
    }

    @Test
    fun notificationReadStateComesFromServerAndLocalCache() = runBlocking {
        // Notifications need the login user and its token, so log in first.
        auth.postAuth("zenvazo", "1001", "Pass-1001").data()
        val userId = auth.getLoginUser().data().userId
        // In the order the server lists them, which getNotifications keeps.
        val ids = listOf("n-101", "n-102", "n-103", "n-104").map { Notification.Id(it) }

        val list = notifications.getNotifications().data()
        assertEquals(ids, list.map { it.id })
        // The server reports the first two unread and the last two read.
        assertEquals(listOf(false, false, true, true), list.map { it.isRead })
        // The server's send time, converted to the device zone.
        assertEquals(LocalDateTime.of(2026, 12, 10, 10, 0), list[0].sentDateTime)

        // Opening an unread one marks it read on the server and remembers the request locally.
        val detail = notifications.getNotificationWithContents(ids[0]).data()
        assertEquals("12月分の給与明細が確認できます。", detail.contents)
        // Only the opened notification is now in the read cache.
        assertEquals(listOf(ids[0]), readCache.getReadNotificationIdsIn(ids))

        // A cached id shows read though the server still says unread; ids the server reports read
        // leave the cache.
        readCache.insert(ids[1], userId)
        // A notification shows read when the server says so or its id is in the cache, so the
        // server-unread ids[1] also shows read.
        assertEquals(listOf(true, true, true, true), notifications.getNotificationsFromRemote().data().map { it.isRead })
        // ids[0] is now read on the server and leaves the cache; ids[1] is still unread there, so
        // it stays.
        assertEquals(listOf(ids[1]), readCache.getReadNotificationIdsIn(ids))

        // An id the server does not know comes back 404, which maps to NotFound.
        val missing = notifications.getNotificationWithContents(Notification.Id("n-999")) as Result.Failure
        assertEquals(AppError.Notification(NotificationError.NotFound), missing.appError)

        // Logout deletes the login row, and with it the user's read cache.
        auth.deleteLoginUser()
        // Checked through the cache data source itself, which now returns nothing for all four
        // ids.
        assertEquals(emptyList<Notification.Id>(), readCache.getReadNotificationIdsIn(ids))
    }
}
