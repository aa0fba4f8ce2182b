/*
 * Keeps a trip-details table whose nested objects, such as date, source, destination, vehicle,
 * details list and status, are stored as strings through a DataTypeConverter and rebuilt when
 * read. An insert serialises each nested object with the converter and binds it, while the read
 * deserialises the same columns in matching order into a new TripDetails. The read is LiveData
 * that re-runs whenever the table changes and yields only the row with the highest tripid. The
 * delete empties the whole table, so the insert, read and delete calls together keep a current
 * trip record that is replaced or cleared.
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

import com.dravirix.taskidriver.cab.components.triphistory.model.Date;
import com.dravirix.taskidriver.cab.components.triphistory.model.Destination;
import com.dravirix.taskidriver.cab.components.triphistory.model.DetailsItem;
import com.dravirix.taskidriver.cab.components.triphistory.model.Source;
import com.dravirix.taskidriver.cab.components.triphistory.model.Status;
import com.dravirix.taskidriver.cab.components.triphistory.model.TripDetails;
import com.dravirix.taskidriver.cab.components.triphistory.model.Vehicle;
import com.dravirix.taskidriver.data.DataTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TripDetailsDao_Impl implements TripDetailsDao {
  /**
   * The single database used for the insert transaction, the delete and the LiveData invalidation
   * tracking.
   */
  private final RoomDatabase __db;

  /**
   * Maps a TripDetails into the fourteen-column INSERT OR REPLACE; whether a row is replaced
   * depends on the table's keys.
   */
  private final EntityInsertionAdapter<TripDetails> __insertionAdapterOfTripDetails;

  /**
   * One converter instance serves both directions, so its ObjectToString and StringToObject
   * methods must stay inverse for the round trip to hold.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  /**
   * Cached statement that deletes every row, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripDetails;

  public TripDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDetails = new EntityInsertionAdapter<TripDetails>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tripdetails` (`date`,`km`,`duration`,`isTollCollect`,`triptype`,`destination`,`tripid`,`source`,`vehicle`,`total`,`details`,`category`,`polyline`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, TripDetails value) {
        final String _tmp;
        // The converter's result is checked, not the getter's, so a null from the converter is
        // stored as SQL NULL.
        _tmp = __dataTypeConverter.dateObjectToString(value.getDate());
        if (_tmp == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, _tmp);
        }
        if (value.getKm() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getKm());
        }
        if (value.getDuration() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getDuration());
        }
        final Integer _tmp_1;
        // The Boolean is stored as an integer: true gives 1, false gives 0 and null stays NULL, so
        // three states survive the round trip.
        if (value.isTollCollect() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isTollCollect() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindLong(4, _tmp_1);
        }
        if (value.getTriptype() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getTriptype());
        }
        final String _tmp_2;
        // Destination, source, vehicle, details and status all follow the same path: converter to
        // string, then string or NULL at their fixed index.
        _tmp_2 = __dataTypeConverter.destinationObjectToString(value.getDestination());
        if (_tmp_2 == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, _tmp_2);
        }
        if (value.getTripid() == null) {
          __stmt.bindNull(7);
        } else {
          // tripid is stored as a plain integer, which is what the read query sorts on.
          __stmt.bindLong(7, value.getTripid());
        }
        final String _tmp_3;
        _tmp_3 = __dataTypeConverter.sourceObjectToString(value.getSource());
        if (_tmp_3 == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dataTypeConverter.vehicleObjectToString(value.getVehicle());
        if (_tmp_4 == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindString(9, _tmp_4);
        }
        if (value.getTotal() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getTotal());
        }
        final String _tmp_5;
        // The whole details list goes into a single text column, so it cannot be queried item by
        // item in SQL.
        _tmp_5 = __dataTypeConverter.detailsListToString(value.getDetails());
        if (_tmp_5 == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindString(11, _tmp_5);
        }
        if (value.getCategory() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getCategory());
        }
        if (value.getPolyline() == null) {
          __stmt.bindNull(13);
        } else {
          __stmt.bindString(13, value.getPolyline());
        }
        final String _tmp_6;
        // Status is the last of the fourteen placeholders; the index order here must match the
        // column list in createQuery.
        _tmp_6 = __dataTypeConverter.statusObjectToString(value.getStatus());
        if (_tmp_6 == null) {
          __stmt.bindNull(14);
        } else {
          __stmt.bindString(14, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfDeleteTripDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every trip row is removed.
        final String _query = "DELETE FROM tripdetails";
        return _query;
      }
    };
  }

  @Override
  public void insertTripDetails(TripDetails tripdetails) {
    __db.assertNotSuspendingTransaction();
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetails.insert(tripdetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripDetails() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the cached statement is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTripDetails.release(_stmt);
    }
  }

  @Override
  public LiveData<TripDetails> getTripDetails() {
    // Sorting by tripid descending and reading only the first row yields the highest tripid; rows
    // with a NULL tripid sort last in SQLite, so they come back only when no row has a tripid.
    final String _sql = "SELECT * FROM tripdetails order by tripid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation on `tripdetails` re-runs the callable after each insert or delete, so observers
    // see the new latest row, or null once the table is empty.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tripdetails"}, false, new Callable<TripDetails>() {
      @Override
      protected void finalize() {
        // The pooled query stays held for as long as the callable lives, since the LiveData may
        // run it repeatedly.
        _statement.release();
      }

      @Override
      public TripDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsTollCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isTollCollect");
          final int _cursorIndexOfTriptype = CursorUtil.getColumnIndexOrThrow(_cursor, "triptype");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final TripDetails _result;
          // An empty table gives a null result rather than throwing.
          if (_cursor.moveToFirst()) {
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // The column text, or null, goes through the converter, so how a NULL column maps to a
            // Date depends on dateStringToObject.
            _tmpDate = __dataTypeConverter.dateStringToObject(_tmp);
            final String _tmpKm;
            if (_cursor.isNull(_cursorIndexOfKm)) {
              _tmpKm = null;
            } else {
              _tmpKm = _cursor.getString(_cursorIndexOfKm);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final Boolean _tmpIsTollCollect;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTollCollect)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTollCollect);
            }
            if (_tmp_1 == null) {
              _tmpIsTollCollect = null;
            } else {
              // Any non-zero integer reads back as true, so a stored 2 would also become true.
              _tmpIsTollCollect = _tmp_1 != 0;
            }
            final String _tmpTriptype;
            if (_cursor.isNull(_cursorIndexOfTriptype)) {
              _tmpTriptype = null;
            } else {
              _tmpTriptype = _cursor.getString(_cursorIndexOfTriptype);
            }
            final Destination _tmpDestination;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDestination);
            }
            _tmpDestination = __dataTypeConverter.destinationStringToObject(_tmp_2);
            final Long _tmpTripid;
            if (_cursor.isNull(_cursorIndexOfTripid)) {
              _tmpTripid = null;
            } else {
              _tmpTripid = _cursor.getLong(_cursorIndexOfTripid);
            }
            final Source _tmpSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSource);
            }
            _tmpSource = __dataTypeConverter.sourceStringToObject(_tmp_3);
            final Vehicle _tmpVehicle;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVehicle);
            }
            _tmpVehicle = __dataTypeConverter.vehicleStringToObject(_tmp_4);
            final String _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            final List<DetailsItem> _tmpDetails;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDetails);
            }
            // The details column is expanded back into a list by the same converter that flattened
            // it on insert.
            _tmpDetails = __dataTypeConverter.detailsStringToList(_tmp_5);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpPolyline;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmpPolyline = null;
            } else {
              _tmpPolyline = _cursor.getString(_cursorIndexOfPolyline);
            }
            final Status _tmpStatus;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __dataTypeConverter.statusStringToObject(_tmp_6);
            // Constructor arguments follow the insert's column order, and only the first row of
            // the sorted cursor is mapped.
            _result = new TripDetails(_tmpDate,_tmpKm,_tmpDuration,_tmpIsTollCollect,_tmpTriptype,_tmpDestination,_tmpTripid,_tmpSource,_tmpVehicle,_tmpTotal,_tmpDetails,_tmpCategory,_tmpPolyline,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query itself is released in finalize
          // above.
          _cursor.close();
        }
      }
    });
  }

  /**
   * The converter is held as a field rather than listed here, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
