/*
 * Stores VehiclesItem rows in one SQLite table and serves them as observable data: the whole list,
 * or one vehicle found by its token. Single and batch inserts, a full clear and a delete by token
 * each run in a transaction on the RoomDatabase given to the constructor. Both LiveData queries
 * pass their cursor to the shared __readList. Nullable strings and the selected and status
 * integers are bound as NULL when absent and read back as null. Each LiveData queries again
 * whenever the vehicles table changes.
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

import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `vehicles` table, keyed by token.
 */
@SuppressWarnings("unchecked")
public final class VehicleDao_Impl implements VehicleDao {
  /**
   * Single database handle; all writes, reads and change tracking go through it.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE means a row that clashes on a unique key is overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<VehiclesItem> __insertionAdapterOfVehiclesItem;

  /**
   * Reusable statements for the full clear and for the delete by token; each call acquires one and
   * must release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehiclesById;

  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehiclesItem = new EntityInsertionAdapter<VehiclesItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vehicles` (`vehicleno`,`token`,`icon`,`model`,`manufacturer`,`category`,`selected`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, VehiclesItem value) {
        // Each nullable field is bound as NULL when absent; positions 1 to 8 follow the column
        // list in createQuery.
        if (value.getVehicleno() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getVehicleno());
        }
        if (value.getToken() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getToken());
        }
        if (value.getIcon() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getIcon());
        }
        if (value.getModel() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getModel());
        }
        if (value.getManufacturer() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getManufacturer());
        }
        if (value.getCategory() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getCategory());
        }
        if (value.getSelected() == null) {
          __stmt.bindNull(7);
        } else {
          // selected and status are boxed Integers, unboxed only after their null checks.
          __stmt.bindLong(7, value.getSelected());
        }
        if (value.getStatus() == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindLong(8, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so "Vehicles" names the same table as the other queries
        // here.
        final String _query = "delete from Vehicles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehiclesById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose token equals the bound value.
        final String _query = "delete from vehicles where token=?";
        return _query;
      }
    };
  }

  @Override
  public void insertVehicles(VehiclesItem vehiclesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single vehicle commits in its own transaction.
      __insertionAdapterOfVehiclesItem.insert(vehiclesItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllVehicles(List<VehiclesItem> vehiclesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any item rolls back the whole
      // batch; an empty list writes nothing.
      __insertionAdapterOfVehiclesItem.insert(vehiclesItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVehicles() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the statement even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVehicles.release(_stmt);
    }
  }

  @Override
  public void deleteVehiclesById(String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehiclesById.acquire();
    int _argIndex = 1;
    // A null token binds NULL, and "token = NULL" matches no row, so nothing is deleted.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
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
      __preparedStmtOfDeleteVehiclesById.release(_stmt);
    }
  }

  @Override
  public LiveData<VehiclesItem> getVehiclesById(String token) {
    // If several rows share the token, the one with the highest id wins; limit 1 caps the result
    // at a single row.
    final String _sql = "select * from vehicles where token=? order by id desc limit 1";
    // The 1 is the number of bind arguments the query holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The token is bound once here, and every later re-run of call() reuses this bound value.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // Registered on vehicles only, so call() runs again after any insert or delete on that table,
    // even for other tokens.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new Callable<VehiclesItem>() {
      @Override
      protected void finalize() {
        // The statement is shared by every re-run, so it is released only when the callable is
        // collected.
        _statement.release();
      }

      @Override
      public VehiclesItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VehiclesItem> _rows = __readList(_cursor);
          // Emits null when no row has the token.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<VehiclesItem>> getAllVehicles() {
    // With no ORDER BY, row order is left to SQLite.
    final String _sql = "Select * from vehicles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new Callable<List<VehiclesItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<VehiclesItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, not null.
          return __readList(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Column indexes come from names once per cursor and throw if a column is missing; moveToNext
   * expects the cursor before its first row.
   */
  private List<VehiclesItem> __readList(Cursor _cursor) {
    final int _cursorIndexOfVehicleno = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleno");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    // The cursor's row count only presizes the list.
    final List<VehiclesItem> _result = new ArrayList<VehiclesItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpVehicleno;
      if (_cursor.isNull(_cursorIndexOfVehicleno)) {
        _tmpVehicleno = null;
      } else {
        _tmpVehicleno = _cursor.getString(_cursorIndexOfVehicleno);
      }
      final String _tmpToken;
      if (_cursor.isNull(_cursorIndexOfToken)) {
        _tmpToken = null;
      } else {
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
      }
      final String _tmpIcon;
      if (_cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
      }
      final String _tmpModel;
      if (_cursor.isNull(_cursorIndexOfModel)) {
        _tmpModel = null;
      } else {
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
      }
      final String _tmpManufacturer;
      if (_cursor.isNull(_cursorIndexOfManufacturer)) {
        _tmpManufacturer = null;
      } else {
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
      }
      final String _tmpCategory;
      if (_cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
      }
      // The null check keeps a NULL column as null instead of letting getInt return a number.
      final Integer _tmpSelected;
      if (_cursor.isNull(_cursorIndexOfSelected)) {
        _tmpSelected = null;
      } else {
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
      }
      final Integer _tmpStatus;
      if (_cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
      }
      // Arguments follow the VehiclesItem constructor order, the same order as the insert's column
      // list.
      _result.add(new VehiclesItem(_tmpVehicleno,_tmpToken,_tmpIcon,_tmpModel,_tmpManufacturer,_tmpCategory,_tmpSelected,_tmpStatus));
    }
    return _result;
  }

  /**
   * Every column is a string or an integer, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
