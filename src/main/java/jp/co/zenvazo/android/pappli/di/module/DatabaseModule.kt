/*
 * Opens the app's Room database encrypted with SQLCipher and hands out its DAOs. The passphrase
 * comes from PreferenceDataSource: on first launch a random one is created and stored, so later
 * launches reuse it and can reopen the same file. Every provider is a singleton, and each DAO
 * provider takes the singleton PayrollDatabase, so the database is built once, on first request.
 */
package jp.co.zenvazo.android.pappli.di.module

import android.content.Context

import androidx.room.Room

import dagger.Provides

import java.util.UUID

import javax.inject.Singleton

import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(application: Context, preferenceDataSource: PreferenceDataSource): PayrollDatabase {
        var databasePassphrase: String = preferenceDataSource.databasePassphrase
        // Generate and persist a passphrase when none has been stored yet
        if (databasePassphrase.isBlank()) {
            databasePassphrase = UUID.randomUUID().toString()
            // Stored before the database is built; if the stored value were lost or changed, a new
            // passphrase could not open the existing encrypted file.
            preferenceDataSource.databasePassphrase = databasePassphrase
        }

        val factory = SupportFactory(SQLiteDatabase.getBytes(databasePassphrase.toCharArray()))
        // The file name is the app's package name plus ".db", so each installed package gets its
        // own database file.
        return Room.databaseBuilder(application, PayrollDatabase::class.java, application.packageName + ".db")
            .openHelperFactory(factory)
            .build()
    }

    @Singleton
    @Provides
    fun provideLoginUserDao(db: PayrollDatabase): LoginUserDao {
        return db.loginUserDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(db: PayrollDatabase): UserDao {
        return db.userDao()
    }

    @Singleton
    @Provides
    fun provideReadNotificationDao(db: PayrollDatabase): ReadNotificationDao {
        return db.readNotificationDao()
    }
}
