/*
 * Keeps TripsItem records in one SQLite table and exposes them as an observable list. A single
 * insert, a batch insert and a full clear each run in their own transaction on the RoomDatabase
 * given to the constructor. Every field is nullable: on insert a null is bound as SQL NULL and on
 * read it comes back as null. The Boolean payment status is stored as 1 or 0. The LiveData from
 * getAllTripList queries the table again whenever it changes, so inserts and deletes show up in
 * it.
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

import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `triplist` table, keyed by tripid.
 */
@SuppressWarnings("unchecked")
public final class TripListDao_Impl implements TripListDao {
  /**
   * Single database handle shared by the insert adapter, the delete statement and the LiveData
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Because of OR REPLACE, inserting an item that clashes on a unique key overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<TripsItem> __insertionAdapterOfTripsItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTripList;

  public TripListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripsItem = new EntityInsertionAdapter<TripsItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `triplist` (`total`,`destination`,`tripid`,`source`,`category`,`paymentmethod`,`paymentStatus`,`date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, TripsItem value) {
        // Each nullable field is checked and bound as NULL when absent; positions 1 to 8 follow
        // the column list in createQuery.
        if (value.getTotal() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getTotal());
        }
        if (value.getDestination() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getDestination());
        }
        if (value.getTripid() == null) {
          __stmt.bindNull(3);
        } else {
          // The trip id is a boxed Long and is unboxed only after the null check, so a missing id
          // never throws.
          __stmt.bindLong(3, value.getTripid());
        }
        if (value.getSource() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getSource());
        }
        if (value.getCategory() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getCategory());
        }
        if (value.getPaymentmethod() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getPaymentmethod());
        }
        // Converts the Boolean to an int column value: true becomes 1, false becomes 0, and null
        // stays null and is bound as NULL.
        final Integer _tmp;
        if (value.getPaymentStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPaymentStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindLong(7, _tmp);
        }
        if (value.getDate() == null) {
          __stmt.bindNull(8);
        } else {
          // The date is a boxed Long stored as an integer column.
          __stmt.bindLong(8, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteTripList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered, so every trip row is removed.
        final String _query = "delete from triplist";
        return _query;
      }
    };
  }

  @Override
  public void insertTripList(TripsItem tripsitem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single item commits on its own; use insertAllTripList to make several inserts succeed or
      // fail together.
      __insertionAdapterOfTripsItem.insert(tripsitem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTripList(List<TripsItem> tripsitems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any item throws, endTransaction rolls
      // back the items already written in this call. An empty list commits nothing.
      __insertionAdapterOfTripsItem.insert(tripsitems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripList() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // If this is skipped, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTripList.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TripsItem>> getAllTripList() {
    // With no ORDER BY, trips come back in whatever order SQLite returns them.
    final String _sql = "Select * from triplist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call() runs again each time the tracker reports a change to triplist, and the result is
    // delivered to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"triplist"}, false, new Callable<List<TripsItem>>() {
      @Override
      protected void finalize() {
        // The acquired statement is reused on every re-run, so it is released only when the
        // callable is collected.
        _statement.release();
      }

      @Override
      public List<TripsItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, not position, so a different column order from
          // select * still maps correctly; a missing column throws.
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPaymentmethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentmethod");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<TripsItem> _result = new ArrayList<TripsItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripsItem _item;
            final String _tmpTotal;
            // isNull is checked first so a NULL column becomes null instead of a default value
            // from getString or getLong.
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final Long _tmpTripid;
            if (_cursor.isNull(_cursorIndexOfTripid)) {
              _tmpTripid = null;
            } else {
              _tmpTripid = _cursor.getLong(_cursorIndexOfTripid);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpPaymentmethod;
            if (_cursor.isNull(_cursorIndexOfPaymentmethod)) {
              _tmpPaymentmethod = null;
            } else {
              _tmpPaymentmethod = _cursor.getString(_cursorIndexOfPaymentmethod);
            }
            final Boolean _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives
              // false, which reverses the 1 or 0 written on insert.
              _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus) != 0;
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            // Arguments must follow the constructor's parameter order, which here matches the
            // column order of the insert.
            _item = new TripsItem(_tmpTotal,_tmpDestination,_tmpTripid,_tmpSource,_tmpCategory,_tmpPaymentmethod,_tmpPaymentStatus,_tmpDate);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * All columns are strings, integers or Boolean-as-integer, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
