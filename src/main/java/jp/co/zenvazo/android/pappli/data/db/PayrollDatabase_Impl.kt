/*
 * Implements PayrollDatabase for Room: it builds the SQLite open helper whose callback creates,
 * validates, opens and migrates the users, login_users and read_notifications schema, and it
 * creates one DAO instance per accessor on first use. Room calls createOpenHelper with its
 * configuration, and the RoomOpenHelper delegate then runs createAllTables on a fresh file,
 * onValidateSchema to compare each table against its expected TableInfo, and onOpen to enable
 * foreign keys and start invalidation tracking. The tables form a chain: login_users.userId
 * references users.userId, and read_notifications.userId references login_users.userId with
 * cascading delete. The DDL in createAllTables, the TableInfo built in onValidateSchema, the table
 * list in createInvalidationTracker and the delete order in clearAllTables all describe the same
 * schema, so a change to one needs matching changes in the others.
 */
package jp.co.zenvazo.android.pappli.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao_Impl
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao_Impl
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao_Impl

/**
 * Concrete database class; the suppressions cover its underscore-prefixed names, fully qualified
 * references and unchecked casts.
 */
@Suppress(names = ["ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
class PayrollDatabase_Impl : PayrollDatabase() {
    /**
     * Each DAO is built on first access through Kotlin lazy, which synchronizes by default so
     * concurrent callers get the same instance; the DAO is handed this database instance.
     */
    private val _readNotificationDao: Lazy<ReadNotificationDao> =
        lazy {
            ReadNotificationDao_Impl(this)
        }

    private val _loginUserDao: Lazy<LoginUserDao> =
        lazy {
            LoginUserDao_Impl(this)
        }

    private val _userDao: Lazy<UserDao> =
        lazy {
            UserDao_Impl(this)
        }

    /**
     * Builds the open helper Room uses for its connections; nothing is opened here, and when a
     * database is first requested the callback below decides between creating, migrating and
     * validating the schema.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                configuration =
                    config,
                delegate =
                    object : RoomOpenHelper.Delegate(version = 1) {
                        // Creates the schema on a new database in parent-to-child order: users,
                        // then login_users, then read_notifications; IF NOT EXISTS makes a
                        // repeated run leave existing tables untouched.
                        public override fun createAllTables(db: SupportSQLiteDatabase) {
                            // userId is the primary key, while employeeId plus companyId get their
                            // own unique index next; lastAuth is the only nullable column, and
                            // isCodeAuthCompleted is stored as INTEGER.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, " +
                                    "`employeeId` TEXT NOT NULL, `companyId` TEXT NOT NULL, " +
                                    "`lastAuth` TEXT, `isCodeAuthCompleted` INTEGER NOT NULL, " +
                                    "PRIMARY KEY(`userId`))",
                            )
                            // Rejects a second row with the same employeeId and companyId pair,
                            // e.g. inserting (E1, C1) under two different userIds fails with a
                            // constraint error on the second insert.
                            db.execSQL(
                                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                                    "`index_users_employeeId_companyId` ON `users` (`employeeId`, `companyId`)",
                            )
                            // login_users holds at most one row per userId, and that userId must
                            // exist in users once foreign keys are on; NO ACTION means deleting or
                            // changing the referenced users row is refused while a login row still
                            // points to it.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `login_users` (`userId` TEXT NOT NULL, " +
                                    "`token` TEXT NOT NULL, `fcmToken` TEXT, PRIMARY KEY(`userId`), " +
                                    "FOREIGN KEY(`userId`) REFERENCES `users`(`userId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
                            )
                            // Deleting a login_users row removes its read_notifications rows
                            // through ON DELETE CASCADE; id alone is the primary key, so the same
                            // notification id cannot be recorded for two users.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `read_notifications` (`id` TEXT NOT NULL, " +
                                    "`userId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES " +
                                    "`login_users`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                            )
                            // Non-unique index on the child column, letting lookups by userId and
                            // the cascade from login_users find matching rows without scanning the
                            // whole table.
                            db.execSQL(
                                "CREATE INDEX IF NOT EXISTS `index_read_notifications_userId` ON " +
                                    "`read_notifications` (`userId`)",
                            )
                            // Holds the identity hash in a single row; RoomOpenHelper compares
                            // that stored value with identityHash below when the database is
                            // opened, and a mismatch stops the open.
                            db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                                    "identity_hash TEXT)",
                            )
                            // Writes the same string that is passed as identityHash; INSERT OR
                            // REPLACE keeps exactly one row under the fixed id even if this runs
                            // again.
                            db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                                    "VALUES(42, 'fe387c52debc7c5622eabc3e820c8ea6')",
                            )
                        }

                        // Called for a destructive migration: after dropping the three tables it
                        // notifies every registered callback through onDestructiveMigration, and
                        // the schema is then rebuilt through createAllTables.
                        public override fun dropAllTables(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS `users`")
                            db.execSQL("DROP TABLE IF EXISTS `login_users`")
                            db.execSQL("DROP TABLE IF EXISTS `read_notifications`")
                            // mCallbacks is the list of callbacks registered on the builder; when
                            // it is null no callback is notified.
                            if (mCallbacks != null) {
                                for (_i: Int in 0..<mCallbacks!!.size) {
                                    mCallbacks!![_i].onDestructiveMigration(db)
                                }
                            }
                        }

                        // Runs after createAllTables on a brand-new file and only forwards
                        // onCreate to each registered callback, in registration order.
                        public override fun onCreate(db: SupportSQLiteDatabase) {
                            if (mCallbacks != null) {
                                for (_i: Int in 0..<mCallbacks!!.size) {
                                    mCallbacks!![_i].onCreate(db)
                                }
                            }
                        }

                        // Runs on every open, after any creation or migration has finished.
                        public override fun onOpen(db: SupportSQLiteDatabase) {
                            mDatabase = db
                            db.execSQL("PRAGMA foreign_keys = ON")
                            // Sets up the invalidation tracker on this connection so that changes
                            // to the tracked tables can reach observers.
                            internalInitInvalidationTracker(db)
                            if (mCallbacks != null) {
                                for (_i: Int in 0..<mCallbacks!!.size) {
                                    mCallbacks!![_i].onOpen(db)
                                }
                            }
                        }

                        // Before migrations run, drops every trigger whose name starts with
                        // room_fts_content_sync_; none of the tables created here define such
                        // triggers, so normally nothing matches and nothing is dropped.
                        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                            // FTS の内容同期トリガーを削除する
                            val existingTriggers: Set<String> =
                                buildSet {
                                    // Names are collected first and dropped afterwards, so the
                                    // cursor over sqlite_master is closed by use before the schema
                                    // is changed.
                                    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                                        while (cursor.moveToNext()) {
                                            add(cursor.getString(0))
                                        }
                                    }
                                }
                            for (triggerName: String in existingTriggers) {
                                if (triggerName.startsWith("room_fts_content_sync_")) {
                                    db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
                                }
                            }
                        }

                        // Nothing needs to run after migrations for this schema.
                        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
                        }

                        // Builds the expected TableInfo for each table and compares it with what
                        // read() finds in the file; the first mismatch returns an invalid result
                        // with an Expected/Found message, which RoomOpenHelper turns into an
                        // error, and the result is valid only when all three tables match.
                        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                            // Initial capacity 5 equals the number of users columns.
                            val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                            // primaryKeyPosition is 1-based: 1 marks the single primary key
                            // column, and 0 marks a column outside the key.
                            _columnsUsers.put(
                                "userId",
                                TableInfo.Column(
                                    name = "userId",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 1,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsUsers.put(
                                "employeeId",
                                TableInfo.Column(
                                    name = "employeeId",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsUsers.put(
                                "companyId",
                                TableInfo.Column(
                                    name = "companyId",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            // notNull false matches the nullable lastAuth column in the DDL; if
                            // only one side changes, validation fails.
                            _columnsUsers.put(
                                "lastAuth",
                                TableInfo.Column(
                                    name = "lastAuth",
                                    type = "TEXT",
                                    notNull = false,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsUsers.put(
                                "isCodeAuthCompleted",
                                TableInfo.Column(
                                    name = "isCodeAuthCompleted",
                                    type = "INTEGER",
                                    notNull = true,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            // users references no other table, so its expected foreign key set is
                            // empty.
                            val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                            val _indicesUsers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                            // Index name, uniqueness, column order and ASC orders have to agree
                            // with the unique index created in createAllTables.
                            _indicesUsers.add(
                                TableInfo.Index(
                                    name = "index_users_employeeId_companyId",
                                    unique = true,
                                    columns = listOf<String>("employeeId", "companyId"),
                                    orders = listOf<String>("ASC", "ASC"),
                                ),
                            )
                            val _infoUsers: TableInfo =
                                TableInfo(
                                    name = "users",
                                    columns = _columnsUsers,
                                    foreignKeys = _foreignKeysUsers,
                                    indices = _indicesUsers,
                                )
                            val _existingUsers: TableInfo = read(db, "users")
                            // Any difference in columns, their types, nullability, key positions
                            // or foreign keys fails here and stops validation at users, before the
                            // other tables are checked.
                            if (!_infoUsers.equals(_existingUsers)) {
                                return RoomOpenHelper.ValidationResult(
                                    isValid = false,
                                    expectedFoundMsg =
                                        ("users(jp.co.zenvazo.android.pappli.data.db.model.UserEntity).\n" +
                                            " Expected:\n" + _infoUsers + "\n" +
                                            " Found:\n" + _existingUsers),
                                )
                            }
                            // Three columns: the userId primary key, the required token and the
                            // nullable fcmToken.
                            val _columnsLoginUsers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                            _columnsLoginUsers.put(
                                "userId",
                                TableInfo.Column(
                                    name = "userId",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 1,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsLoginUsers.put(
                                "token",
                                TableInfo.Column(
                                    name = "token",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsLoginUsers.put(
                                "fcmToken",
                                TableInfo.Column(
                                    name = "fcmToken",
                                    type = "TEXT",
                                    notNull = false,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            // Mirrors the FOREIGN KEY clause in the login_users DDL, including
                            // both NO ACTION rules.
                            val _foreignKeysLoginUsers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                            _foreignKeysLoginUsers.add(
                                TableInfo.ForeignKey(
                                    referenceTable = "users",
                                    onDelete = "NO ACTION",
                                    onUpdate = "NO ACTION",
                                    columnNames = listOf<String>("userId"),
                                    referenceColumnNames = listOf<String>("userId"),
                                ),
                            )
                            // login_users has no secondary index, so the expected index set is
                            // empty.
                            val _indicesLoginUsers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                            val _infoLoginUsers: TableInfo =
                                TableInfo(
                                    name = "login_users",
                                    columns = _columnsLoginUsers,
                                    foreignKeys = _foreignKeysLoginUsers,
                                    indices = _indicesLoginUsers,
                                )
                            val _existingLoginUsers: TableInfo = read(db, "login_users")
                            if (!_infoLoginUsers.equals(_existingLoginUsers)) {
                                return RoomOpenHelper.ValidationResult(
                                    isValid = false,
                                    expectedFoundMsg =
                                        ("login_users(jp.co.zenvazo.android.pappli.data.db.model.LoginUserEntity).\n" +
                                            " Expected:\n" + _infoLoginUsers + "\n" +
                                            " Found:\n" + _existingLoginUsers),
                                )
                            }
                            // Two columns: id as the primary key and the owning userId.
                            val _columnsReadNotifications: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                            _columnsReadNotifications.put(
                                "id",
                                TableInfo.Column(
                                    name = "id",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 1,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            _columnsReadNotifications.put(
                                "userId",
                                TableInfo.Column(
                                    name = "userId",
                                    type = "TEXT",
                                    notNull = true,
                                    primaryKeyPosition = 0,
                                    defaultValue = null,
                                    createdFrom = TableInfo.CREATED_FROM_ENTITY,
                                ),
                            )
                            // The CASCADE rule here has to match the DDL; if only one side said
                            // CASCADE, validation would report a mismatch for read_notifications.
                            val _foreignKeysReadNotifications: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                            _foreignKeysReadNotifications.add(
                                TableInfo.ForeignKey(
                                    referenceTable = "login_users",
                                    onDelete = "CASCADE",
                                    onUpdate = "NO ACTION",
                                    columnNames = listOf<String>("userId"),
                                    referenceColumnNames = listOf<String>("userId"),
                                ),
                            )
                            // Mirrors the non-unique userId index created for read_notifications.
                            val _indicesReadNotifications: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                            _indicesReadNotifications.add(
                                TableInfo.Index(
                                    name = "index_read_notifications_userId",
                                    unique = false,
                                    columns = listOf<String>("userId"),
                                    orders = listOf<String>("ASC"),
                                ),
                            )
                            val _infoReadNotifications: TableInfo =
                                TableInfo(
                                    name = "read_notifications",
                                    columns = _columnsReadNotifications,
                                    foreignKeys = _foreignKeysReadNotifications,
                                    indices = _indicesReadNotifications,
                                )
                            val _existingReadNotifications: TableInfo = read(db, "read_notifications")
                            if (!_infoReadNotifications.equals(_existingReadNotifications)) {
                                return RoomOpenHelper.ValidationResult(
                                    isValid = false,
                                    expectedFoundMsg =
                                        ("read_notifications(jp.co.zenvazo.android.pappli.data.db.model.ReadNotificationEntity).\n" +
                                            " Expected:\n" + _infoReadNotifications + "\n" +
                                            " Found:\n" + _existingReadNotifications),
                                )
                            }
                            // Reached only after users, login_users and read_notifications have
                            // all matched, checked in that order.
                            return RoomOpenHelper.ValidationResult(
                                isValid = true,
                                expectedFoundMsg = null,
                            )
                        }
                    },
                identityHash = "fe387c52debc7c5622eabc3e820c8ea6",
                legacyHash = "ab2cc364234bb0f39cfa58a85ca6d758",
            )
        // Puts the database file name from the Room configuration and the callback above into the
        // configuration for the factory; a null name is Room's in-memory case.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.Companion.builder(context = config.context)
                .name(name = config.name)
                .callback(callback = _openCallback)
                .build()
        // The factory comes from the builder configuration, so the SQLite implementation in use is
        // chosen there and not in this class.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The tracker watches exactly the three tables; with no FTS shadow tables and no views, both
     * maps stay empty, and a new table needs adding to tableNames before its observers are
     * notified.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            database = this,
            shadowTablesMap = _shadowTablesMap,
            viewTables = _viewTables,
            tableNames = *arrayOf<String>("users", "login_users", "read_notifications"),
        )
    }

    /**
     * Empties all three tables in one transaction but keeps the schema; it refuses to run on the
     * main thread.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Foreign keys are checked only at commit, so deleting login_users before users does
            // not fail partway through; the cascade from login_users may already have removed
            // read_notifications rows before the final DELETE.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `login_users`")
            _db.execSQL("DELETE FROM `users`")
            _db.execSQL("DELETE FROM `read_notifications`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even after an exception and rolls back when
            // setTransactionSuccessful was not reached, so a partly cleared state is not
            // committed.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when this call was made
            // within an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO to the type converters it requires; Room checks this map against the
     * converters supplied to the builder.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ReadNotificationDao::class.java, ReadNotificationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LoginUserDao::class.java, LoginUserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are required, so the set is empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations are defined, so moving from another schema version relies on migrations
     * or a destructive fallback set on the builder.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Each accessor returns the one lazily created DAO, so repeated calls share a single instance.
     */
    public override fun readNotificationDao(): ReadNotificationDao = _readNotificationDao.value

    public override fun loginUserDao(): LoginUserDao = _loginUserDao.value

    public override fun userDao(): UserDao = _userDao.value
}
