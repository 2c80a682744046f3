/*
 * Stores and reads rows of the `users` table through a Room database, and each suspending method
 * hands its work to CoroutinesRoom.execute so the caller suspends until it finishes. Writes run as
 * transactional work with an explicit begin, mark-successful and end sequence. Reads bind their
 * arguments on the caller's thread, run a query through DBUtil, and map the first matching row
 * into a UserEntity or Boolean, or null when nothing matches. The constructor builds three
 * reusable statement holders that the insert, update and status-update methods share. The find
 * methods instead acquire a pooled RoomSQLiteQuery per call and release it when the cursor is
 * closed.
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

import jp.co.zenvazo.android.pappli.data.db.model.UserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that would break a key or uniqueness constraint is skipped
   * without error instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Rewrites all five columns of the row found by the entity's userId, and OR ABORT makes a
   * constraint violation undo the statement and throw.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * A single compiled statement reused by updateCodeAuthStatus; each acquire must be paired with a
   * release so the holder can hand the statement out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCodeAuthStatus;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `users` (`userId`,`employeeId`,`companyId`,`lastAuth`,`isCodeAuthCompleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Nullable string fields bind SQL NULL explicitly, because bindString does not take null.
        // The same pattern is repeated for each column.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getLastAuth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastAuth());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The find methods read it back with nonzero meaning true.
        _tmp = value.isCodeAuthCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `users` SET `userId` = ?,`employeeId` = ?,`companyId` = ?,`lastAuth` = ?,`isCodeAuthCompleted` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyId());
        }
        if (value.getLastAuth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastAuth());
        }
        final int _tmp;
        _tmp = value.isCodeAuthCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Parameter 6 is the WHERE key and takes the same userId as parameter 1, so this update
        // can find a row only by its current userId and never moves a row to a different userId.
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfUpdateCodeAuthStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 is the user to match, and updateCodeAuthStatus
        // binds them in that order.
        final String _query = "update users set isCodeAuthCompleted = ? where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserEntity userEntity, final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable as transactional work. Inside it,
    // endTransaction in the finally block commits only when setTransactionSuccessful has been
    // reached, so an exception from the insert rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final UserEntity userEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so updating a
          // userId that has no row finishes quietly and changes nothing.
          __updateAdapterOfUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCodeAuthStatus(final String userId, final boolean codeAuthCompleted,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens. It is released in the finally block
        // after endTransaction, so it goes back to the shared holder even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCodeAuthStatus.acquire();
        int _argIndex = 1;
        final int _tmp;
        // For example, codeAuthCompleted = true binds 1, and false binds 0.
        _tmp = codeAuthCompleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null userId binds NULL, and because `userId = NULL` is never true in SQL, the update
        // then matches no row.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so an unknown userId leaves the table unchanged
          // without signalling an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCodeAuthStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUserId(final String userId,
      final Continuation<? super UserEntity> continuation) {
    final String _sql = "select * from users where userId = ?";
    // The query object comes from Room's pool with one argument slot and is bound here on the
    // caller's thread. It is released in the callable's finally block, so it must not be touched
    // after the query completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs this as a plain read, with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses select *, and
          // getColumnIndexOrThrow fails immediately if a column is absent rather than reading the
          // wrong one.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLastAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuth");
          final int _cursorIndexOfIsCodeAuthCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeAuthCompleted");
          final UserEntity _result;
          // Only the first row is mapped, and an empty result yields null rather than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpLastAuth;
            if (_cursor.isNull(_cursorIndexOfLastAuth)) {
              _tmpLastAuth = null;
            } else {
              _tmpLastAuth = _cursor.getString(_cursorIndexOfLastAuth);
            }
            final boolean _tmpIsCodeAuthCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCodeAuthCompleted);
            // Nonzero means true: a stored 1 gives true and a stored 0 gives false.
            _tmpIsCodeAuthCompleted = _tmp != 0;
            _result = new UserEntity(_tmpUserId,_tmpEmployeeId,_tmpCompanyId,_tmpLastAuth,_tmpIsCodeAuthCompleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and returning the query object to Room's pool both happen even when
          // mapping throws, so later acquire calls can reuse the object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByCompanyIdAndEmployeeId(final String companyId, final String employeeId,
      final Continuation<? super UserEntity> continuation) {
    // Both arguments must match. Binding null for either one matches nothing, because `= NULL` is
    // never true.
    final String _sql = "select * from users where companyId = ? and employeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    _argIndex = 2;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLastAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAuth");
          final int _cursorIndexOfIsCodeAuthCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeAuthCompleted");
          final UserEntity _result;
          // If several rows share this companyId and employeeId pair, only the first row the
          // cursor returns is used and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpEmployeeId;
            if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
              _tmpEmployeeId = null;
            } else {
              _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
            }
            final String _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            }
            final String _tmpLastAuth;
            if (_cursor.isNull(_cursorIndexOfLastAuth)) {
              _tmpLastAuth = null;
            } else {
              _tmpLastAuth = _cursor.getString(_cursorIndexOfLastAuth);
            }
            final boolean _tmpIsCodeAuthCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCodeAuthCompleted);
            _tmpIsCodeAuthCompleted = _tmp != 0;
            _result = new UserEntity(_tmpUserId,_tmpEmployeeId,_tmpCompanyId,_tmpLastAuth,_tmpIsCodeAuthCompleted);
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

  @Override
  public Object isCodeAuthCompleted(final String userId,
      final Continuation<? super Boolean> continuation) {
    // Only the flag column is selected, so the cursor reads it by position 0 instead of looking it
    // up by name.
    final String _sql = "select isCodeAuthCompleted from users where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // There are three outcomes: no matching row gives null, a NULL stored value gives null,
          // and otherwise a nonzero value gives true and zero gives false. So null is distinct
          // from false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result = _tmp_1;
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
   * Returns an empty list because every column maps to a String or to a boolean stored as an
   * integer, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
