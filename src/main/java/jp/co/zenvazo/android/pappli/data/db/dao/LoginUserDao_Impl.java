/*
 * Maps LoginUserEntity objects to and from the login_users table through Room on SQLite. The
 * constructor builds three entity adapters and two shared UPDATE statements once, and the DAO
 * methods then bind their arguments into these and run them. insert, delete, update and
 * updateFcmToken are suspending: each hands a callable to CoroutinesRoom.execute with the
 * transaction flag set, and the continuation is resumed with Unit. updateToken is the one write
 * that runs directly on the caller's thread. The two reads bind their key on the caller's thread,
 * read the cursor inside the callable, and return null when no row matches.
 */
package jp.co.zenvazo.android.pappli.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.zenvazo.android.pappli.data.db.model.LoginUserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the `login_users` table. Each write runs in its own transaction and each query
 * releases its cursor and statement on every path.
 */
public final class LoginUserDao_Impl implements LoginUserDao {
  /**
   * The one database that every adapter, statement and query in this DAO uses.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call; its bind fills the three
   * placeholders of the INSERT text.
   */
  private final EntityInsertionAdapter<LoginUserEntity> __insertionAdapterOfLoginUserEntity;

  private final EntityDeletionOrUpdateAdapter<LoginUserEntity> __deletionAdapterOfLoginUserEntity;

  private final EntityDeletionOrUpdateAdapter<LoginUserEntity> __updateAdapterOfLoginUserEntity;

  /**
   * Statement holder for updateToken. acquire hands out a statement, and release must follow,
   * which updateToken does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  /**
   * Statement holder for updateFcmToken, with the same acquire-then-release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFcmToken;

  public LoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUserEntity = new EntityInsertionAdapter<LoginUserEntity>(__db) {
      @Override
      public String createQuery() {
        // @Insert uses the default conflict strategy, ABORT: inserting a userId that is already
        // stored throws and rolls the transaction back.
        return "INSERT OR ABORT INTO `login_users` (`userId`,`token`,`fcmToken`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserEntity value) {
        // Bind positions 1 to 3 follow the column order in the INSERT text.
        if (value.getUserId() == null) {
          // Each getter is checked for null before binding, so a null field is stored as SQL NULL
          // through bindNull rather than passed to bindString.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFcmToken());
        }
      }
    };
    // For an entity ("u1", "t", "f") only "u1" is bound. If no row has that userId, the DELETE
    // removes nothing and raises no error.
    this.__deletionAdapterOfLoginUserEntity = new EntityDeletionOrUpdateAdapter<LoginUserEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by its primary key alone; the other fields of the entity are ignored.
        return "DELETE FROM `login_users` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    // Example: the entity ("u1", "t2", null) binds "u1", "t2", NULL, "u1", so row u1 gets token t2
    // and its fcmToken cleared. Both key positions come from the same getter, so this adapter
    // can't change a stored userId. An entity whose userId isn't stored changes zero rows and
    // raises nothing.
    this.__updateAdapterOfLoginUserEntity = new EntityDeletionOrUpdateAdapter<LoginUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, fcmToken included. The row is matched by its current userId.
        return "UPDATE OR ABORT `login_users` SET `userId` = ?,`token` = ?,`fcmToken` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFcmToken());
        }
        // Position 4 is the WHERE key.
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
      }
    };
    // Placeholder 1 takes the new token and placeholder 2 the userId key. The fcmToken statement
    // below follows the same layout.
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update login_users set token = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFcmToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update login_users set fcmToken = ? where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LoginUserEntity loginUserEntity,
      final Continuation<? super Unit> continuation) {
    // With the true flag, CoroutinesRoom runs the callable on Room's transaction dispatcher
    // instead of the caller's thread, and insert suspends until call returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoginUserEntity.insert(loginUserEntity);
          // This line is reached only if insert returns normally. If it throws, for example on a
          // duplicate userId, endTransaction in the finally block rolls back and the exception
          // reaches the suspended caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LoginUserEntity loginUserEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting a login_users row cascades to its read_notifications rows.
          __deletionAdapterOfLoginUserEntity.handle(loginUserEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LoginUserEntity loginUserEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it changed, but the count is discarded here, so the
          // caller isn't told when no row matched.
          __updateAdapterOfLoginUserEntity.handle(loginUserEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateToken(final String userId, final String token) {
    // Not suspend: runs on the caller's thread, and must not be called inside a suspending
    // (withTransaction) transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction. It therefore goes back to its holder even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
    // Position 1 is the token and position 2 the userId, matching the placeholder order.
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Zero affected rows, as for an unknown userId, isn't treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateToken.release(_stmt);
    }
  }

  @Override
  public Object updateFcmToken(final String userId, final String fcmToken,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike updateToken, acquire, bind and release all happen inside the callable, on Room's
        // thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFcmToken.acquire();
        int _argIndex = 1;
        // A null fcmToken binds NULL, which clears the stored token.
        if (fcmToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fcmToken);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFcmToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String userId,
      final Continuation<? super LoginUserEntity> continuation) {
    final String _sql = "select * from login_users where userId = ?";
    // The query is bound on the caller's thread before suspending and released only in the
    // callable's finally block, so it stays valid until the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag makes this a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoginUserEntity>() {
      @Override
      public LoginUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name in the select * result. If a column is missing,
          // getColumnIndexOrThrow throws instead of reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
          final LoginUserEntity _result;
          // Only the first row is read; with no match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            // A NULL column becomes a null field in the returned entity.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _result = new LoginUserEntity(_tmpUserId,_tmpToken,_tmpFcmToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFcmTokenById(final String userId,
      final Continuation<? super String> continuation) {
    // The result is null both when no row matches and when the stored fcmToken is NULL.
    final String _sql = "select fcmToken from login_users where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The cursor and query are released in the finally block below, whether a row is found or
        // not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Index 0 is safe because the query selects exactly one column.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed; every column is TEXT mapped to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
