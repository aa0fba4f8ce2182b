/*
 * Stores GPS fixes as rows of one SQLite table through the RoomDatabase handle passed to the
 * constructor, and reads them back as LocationModel objects. The constructor builds an insert
 * adapter and three reusable write statements. Each write acquires its statement, binds it, runs
 * it in a transaction and releases it. The reads share __readList to turn cursor rows into
 * objects. getLastLocation returns observable data that is queried again whenever the table
 * changes. The other reads return at once, including the row count and the rounded average
 * accuracy.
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

import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `locations` table. LocationModel's acc is the accuracy column and its
 * is_sent the push column.
 */
@SuppressWarnings("unchecked")
public final class LocationDao_Impl implements LocationDao {
  /**
   * Single database handle; every transaction, query and invalidation listener in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the mapping of a LocationModel's fields onto its six placeholders.
   */
  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  /**
   * Reusable statements: acquire hands out a compiled statement and release gives it back, so each
   * call must release what it acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocationStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationById;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so new points are numbered by the table in insertion order.
        return "INSERT OR REPLACE INTO `locations` (`lat`,`lng`,`accuracy`,`time`,`push`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, LocationModel value) {
        // Bind positions follow the column list in createQuery: lat, lng, accuracy, time, push,
        // then id.
        __stmt.bindDouble(1, value.getLat());
        __stmt.bindDouble(2, value.getLng());
        __stmt.bindDouble(3, value.getAcc());
        __stmt.bindLong(4, value.getTime());
        // The sent flag is stored as an integer in push, the column updateLocationStatus matches
        // on.
        __stmt.bindLong(5, value.is_sent());
        // For example, id 0 is bound here, turned into NULL by nullif, and the row gets a new id;
        // id 7 is written as 7, and OR REPLACE overwrites an existing row that clashes on a unique
        // key.
        __stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLocationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the value to match, so the
        // method binds to before from.
        final String _query = "update locations set push =? where push =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from locations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from locations where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertLocation(LocationModel location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationModel.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationStatus(int from, int to) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocationStatus.acquire();
    int _argIndex = 1;
    // For example, updateLocationStatus(0, 1) binds 1 then 0 and sets push to 1 on every row whose
    // push is 0.
    _stmt.bindLong(_argIndex, to);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, from);
    // The outer finally releases the statement even if the transaction throws, so the shared
    // statement is never held.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without setTransactionSuccessful, endTransaction rolls the change back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLocationStatus.release(_stmt);
    }
  }

  @Override
  public void deleteLocation() {
    __db.assertNotSuspendingTransaction();
    // Runs an unfiltered delete, so every location row is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocation.release(_stmt);
    }
  }

  @Override
  public void deleteLocationById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocationById.release(_stmt);
    }
  }

  @Override
  public List<LocationModel> queryLocation() {
    // Picks the row with the highest id, so the list has at most one element and is empty when the
    // table is.
    final String _sql = "select * from locations order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationModel> listLocations() {
    // With no ORDER BY, the row order is left to SQLite.
    final String _sql = "select * from locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LocationModel> getLastLocation() {
    final String _sql = "Select * from locations order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs in call() each time the invalidation tracker reports a change to locations;
    // false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<LocationModel>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocationModel> _rows = __readList(_cursor);
          // Emits null rather than throwing when the table has no rows.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int getCount() {
    // count(id) counts only rows whose id is not NULL.
    final String _sql = "select count(id) from locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the fallback of 0 covers only a cursor with
      // no rows.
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

  @Override
  public int getAverageAccuracy() {
    // Averages first and then rounds. For example, accuracies 4, 5 and 7 average 5.33, round to
    // 5.0 and are read as the int 5.
    final String _sql = "select round(avg(accuracy)) from locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Column indexes are looked up once by name and throw if a column is missing. The loop starts
   * with moveToNext, so the cursor must still be before its first row.
   */
  private List<LocationModel> __readList(Cursor _cursor) {
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
    final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // The row count only presizes the list; rows are still added one at a time.
    final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final LocationModel _item;
      final double _tmpLat;
      _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
      final double _tmpLng;
      _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
      final float _tmpAcc;
      _tmpAcc = _cursor.getFloat(_cursorIndexOfAcc);
      final long _tmpTime;
      _tmpTime = _cursor.getLong(_cursorIndexOfTime);
      final int _tmpIs_sent;
      _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
      // The constructor takes no id, so the id column is copied in afterwards with setId.
      _item = new LocationModel(_tmpLat,_tmpLng,_tmpAcc,_tmpTime,_tmpIs_sent);
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Every column maps to a primitive type, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
