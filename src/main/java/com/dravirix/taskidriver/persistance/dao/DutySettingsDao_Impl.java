/*
 * Persists duty settings items through Room and exposes them as LiveData. Single and list inserts
 * upsert rows inside one transaction each, deletes borrow shared prepared statements, and both
 * queries share __readList, which turns cursor rows into SettingsItem objects. queryDutySettings
 * emits the item with the highest id, or null when none exist, and getAllDutySettings emits every
 * row; both rerun when the dutysettings table is invalidated.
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

import com.dravirix.taskidriver.cab.components.profile.model.SettingsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `dutysettings` table, keyed by the setting's id.
 */
@SuppressWarnings("unchecked")
public final class DutySettingsDao_Impl implements DutySettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsItem> __insertionAdapterOfSettingsItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDutySettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDutySettingsById;

  public DutySettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsItem = new EntityInsertionAdapter<SettingsItem>(__db) {
      @Override
      protected String createQuery() {
        // Column order here matches the bind indexes below: current 1, name 2, icon 3, id 4,
        // status 5.
        return "INSERT OR REPLACE INTO `dutysettings` (`current`,`name`,`icon`,`id`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, SettingsItem value) {
        // Every field here is a nullable object, id included, so each one binds SQL NULL when
        // absent.
        if (value.getCurrent() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindLong(1, value.getCurrent());
        }
        if (value.getName() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getIcon());
        }
        if (value.getId() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindLong(4, value.getId());
        }
        // status is a Boolean stored as an integer: true binds 1, false binds 0 and null binds SQL
        // NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteDutySettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dutysettings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDutySettingsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dutysettings where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertDutySettings(SettingsItem dutysettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsItem.insert(dutysettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDutySettings(List<SettingsItem> dutysettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsItem.insert(dutysettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDutySettings() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is returned in the outer finally even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDutySettings.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDutySettings.release(_stmt);
    }
  }

  @Override
  public void deleteDutySettingsById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDutySettingsById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which id=? never matches, so no row is deleted.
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
      __preparedStmtOfDeleteDutySettingsById.release(_stmt);
    }
  }

  @Override
  public LiveData<SettingsItem> queryDutySettings() {
    // Largest id first and only one row: with ids 2, 5 and 9, the item with id 9 is emitted.
    // SQLite sorts NULL below every number, so a row with a NULL id is chosen only when no row has
    // a numeric id.
    final String _sql = "select * from dutysettings order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"dutysettings"}, false, new Callable<SettingsItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SettingsItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reuses the list reader and keeps the first element; because of LIMIT 1 the list holds
          // at most one item, and an empty list yields null.
          final List<SettingsItem> _rows = __readList(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<SettingsItem>> getAllDutySettings() {
    // There is no ORDER BY, so the emitted list follows whatever order SQLite returns.
    final String _sql = "Select * from dutysettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"dutysettings"}, false, new Callable<List<SettingsItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SettingsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readList(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads every row of a freshly opened cursor, which starts before the first row, so moveToNext
   * visits each row once; both callers close the cursor afterwards.
   */
  private List<SettingsItem> __readList(Cursor _cursor) {
    // Indexes are resolved once by name before the loop and throw if a column is absent.
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    // Sized to the row count up front so the list does not grow during the loop.
    final List<SettingsItem> _result = new ArrayList<SettingsItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SettingsItem _item;
      final Integer _tmpCurrent;
      if (_cursor.isNull(_cursorIndexOfCurrent)) {
        _tmpCurrent = null;
      } else {
        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
      }
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      final String _tmpIcon;
      if (_cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
      }
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      final Boolean _tmpStatus;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        // Any nonzero integer reads as true, so 1 and 2 both give true, 0 gives false and NULL
        // stays null.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
      }
      _item = new SettingsItem(_tmpCurrent,_tmpName,_tmpIcon,_tmpId,_tmpStatus);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Empty because the Boolean status is mapped inline above instead of through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
