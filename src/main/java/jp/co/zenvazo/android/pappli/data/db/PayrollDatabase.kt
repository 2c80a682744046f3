/*
 * Declares the Room database type that hands out the three DAOs for read notifications, login
 * users and users; a subclass implements the three accessors.
 */
package jp.co.zenvazo.android.pappli.data.db

import androidx.room.RoomDatabase
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao

/**
 * アプリケーションのメインデータベース。
 *
 * 各 DAO へのアクセスを提供する。
 */
abstract class PayrollDatabase : RoomDatabase() {
    abstract fun readNotificationDao(): ReadNotificationDao
    abstract fun loginUserDao(): LoginUserDao
    abstract fun userDao(): UserDao
}
