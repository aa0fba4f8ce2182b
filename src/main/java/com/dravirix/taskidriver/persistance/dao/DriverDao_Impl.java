/*
 * Stores and reads driver profiles through Room. insertDriver upserts one profile inside its own
 * transaction, and each of the two deletes borrows a shared prepared statement, runs it in a
 * transaction and hands it back. queryDriver returns LiveData that reruns its query whenever the
 * driverprofile table is invalidated, emitting the profile with the highest id, or null when the
 * table is empty.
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

import com.dravirix.taskidriver.cab.components.profile.model.DriverProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `driverprofile` table, keyed by the driver's id.
 */
@SuppressWarnings("unchecked")
public final class DriverDao_Impl implements DriverDao {
  /**
   * Database that every statement and transaction here goes through; it also supplies the
   * invalidation tracker behind queryDriver.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DriverProfile> __insertionAdapterOfDriverProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDriver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDriverById;

  public DriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverProfile = new EntityInsertionAdapter<DriverProfile>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a clash on a unique or primary key into replacing the old row, so
        // saving a profile whose id already exists overwrites it rather than throwing.
        return "INSERT OR REPLACE INTO `driverprofile` (`id`,`name`,`mobile`,`photo`,`email`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, DriverProfile value) {
        // id is a primitive and is always bound as a number; the four string fields bind SQL NULL
        // when their getter returns null, since bindString rejects null.
        __stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getName());
        }
        if (value.getMobile() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getMobile());
        }
        if (value.getPhoto() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getPhoto());
        }
        if (value.getEmail() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from driverprofile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDriverById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from driverprofile where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertDriver(DriverProfile driver) {
    // Room check that fails if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriverProfile.insert(driver);
      // Reached only if insert did not throw; endTransaction in the finally block then commits,
      // and otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDriver() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the outer finally, even if the
    // delete or the transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDriver.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDriver.release(_stmt);
    }
  }

  @Override
  public void deleteDriverById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDriverById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL is never true, so the call then deletes nothing.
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
      __preparedStmtOfDeleteDriverById.release(_stmt);
    }
  }

  @Override
  public LiveData<DriverProfile> queryDriver() {
    // Picks a single row, the one with the largest id: with ids 3 and 7 stored, the profile with
    // id 7 is returned.
    final String _sql = "select * from driverprofile order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches driverprofile and reruns call whenever Room reports that table changed
    // while the LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"driverprofile"}, false, new Callable<DriverProfile>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DriverProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and throw if a column is missing, so a schema
          // mismatch fails here instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final DriverProfile _result;
          // An empty table makes moveToFirst false, and the LiveData then emits null rather than a
          // profile.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result = new DriverProfile(_tmpId,_tmpName,_tmpMobile,_tmpPhoto,_tmpEmail);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
