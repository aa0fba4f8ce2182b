/*
 * Stores log rows in a Room-managed SQLite table and reads them back. Each write takes its own
 * transaction and reuses a cached statement, while single-row reads come back as LiveData that
 * refreshes when the `log` table changes. `sent` works as a flag: `getAlllog` returns rows where
 * it is 0, `updateLogStatus` sets it to 1 over an inclusive id range, and `deletelog` removes rows
 * where it is 1. A caller therefore reads pending rows, marks their id range, and later purges
 * them, in that order.
 */
package com.dravirix.taskidriver.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravirix.taskidriver.model.LogItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LogDao_Impl implements LogDao {
  /**
   * Shared by every method here for transactions, queries and invalidation tracking; the
   * statements below are bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a LogItem into one INSERT OR REPLACE row; it is used for both single and batch inserts.
   */
  private final EntityInsertionAdapter<LogItem> __insertionAdapterOfLogItem;

  /**
   * Cached statement that removes rows already flagged as sent; acquire and release bracket each
   * use so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletelog;

  /**
   * Cached single-row delete keyed by id; its one parameter is rebound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletelogById;

  /**
   * Cached range update whose two parameters are the inclusive lower and upper ids.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLogStatus;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogItem = new EntityInsertionAdapter<LogItem>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an item whose id is still 0 gets a key chosen
        // by the database. A non-zero id replaces any existing row holding that key.
        return "INSERT OR REPLACE INTO `log` (`process`,`action`,`status`,`time`,`tripid`,`sent`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, LogItem value) {
        // Each nullable field is bound as SQL NULL rather than skipped, which keeps the seven
        // placeholders in fixed positions.
        if (value.getProcess() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getProcess());
        }
        if (value.getAction() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getAction());
        }
        if (value.getStatus() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getStatus());
        }
        if (value.getTime() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindLong(4, value.getTime());
        }
        if (value.getTripid() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindLong(5, value.getTripid());
        }
        if (value.getSent() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindLong(6, value.getSent());
        }
        // Bound without a null check and passed through nullif in the query above, so 0 here means
        // the database picks the id.
        __stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeletelog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log where sent = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeletelogById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM log WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLogStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE log set sent = 1 where id BETWEEN ? and ?";
        return _query;
      }
    };
  }

  @Override
  public void insertlog(LogItem log) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs; an exception from insert
    // leaves it unmarked, and endTransaction then rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogItem.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlllog(List<LogItem> log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row fails, the rows before it are
      // rolled back too and nothing from this batch is kept.
      __insertionAdapterOfLogItem.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletelog() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it goes back to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletelog.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletelog.release(_stmt);
    }
  }

  @Override
  public void deletelogById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletelogById.acquire();
    int _argIndex = 1;
    // The parameter is bound before the try block; it is the only placeholder, at index 1.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletelogById.release(_stmt);
    }
  }

  @Override
  public void updateLogStatus(int from, int to) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogStatus.acquire();
    int _argIndex = 1;
    // Binding order matters: with from=3 and to=7, index 1 gets 3 and index 2 gets 7, so ids 3
    // through 7 inclusive are flagged. If from is greater than to, no rows match.
    _stmt.bindLong(_argIndex, from);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, to);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLogStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<LogItem> querylog(int id) {
    final String _sql = "SELECT * FROM log WHERE id = ?";
    // A pooled query holding one argument slot; in this method it is released only through the
    // callable's finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs again whenever the `log` table is invalidated, so observers get a fresh
    // LogItem, or null, after inserts, deletes or sent updates.
    return __db.getInvalidationTracker().createLiveData(new String[]{"log"}, false, new Callable<LogItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LogItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LogItem _result;
          // A missing id gives a null value rather than an exception, so observers must handle
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpProcess;
            if (_cursor.isNull(_cursorIndexOfProcess)) {
              _tmpProcess = null;
            } else {
              _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            final Long _tmpTripid;
            if (_cursor.isNull(_cursorIndexOfTripid)) {
              _tmpTripid = null;
            } else {
              _tmpTripid = _cursor.getLong(_cursorIndexOfTripid);
            }
            final Integer _tmpSent;
            if (_cursor.isNull(_cursorIndexOfSent)) {
              _tmpSent = null;
            } else {
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
            }
            _result = new LogItem(_tmpProcess,_tmpAction,_tmpStatus,_tmpTime,_tmpTripid,_tmpSent);
            // The id is not a constructor argument, so it is set afterwards from the cursor.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<LogItem> getAlllog() {
    // Rows whose sent is NULL are left out as well, because NULL = 0 is not true in SQL. Ascending
    // id order lets a caller take the first and last ids as the range for updateLogStatus.
    final String _sql = "SELECT * FROM log where sent = 0 order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "process");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<LogItem> _result = new ArrayList<LogItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogItem _item;
        final String _tmpProcess;
        if (_cursor.isNull(_cursorIndexOfProcess)) {
          _tmpProcess = null;
        } else {
          _tmpProcess = _cursor.getString(_cursorIndexOfProcess);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpTripid;
        if (_cursor.isNull(_cursorIndexOfTripid)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getLong(_cursorIndexOfTripid);
        }
        final Integer _tmpSent;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent = null;
        } else {
          _tmpSent = _cursor.getInt(_cursorIndexOfSent);
        }
        _item = new LogItem(_tmpProcess,_tmpAction,_tmpStatus,_tmpTime,_tmpTripid,_tmpSent);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, whether the mapping succeeded
      // or threw.
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Counts every row whatever its sent value, so it is not the number of pending entries.
    final String _sql = "SELECT count(*) FROM log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row; the fallback to 0 only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to a String, Long or Integer
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
