/*
 * Keeps FAQ entries through Room. Inserts upsert one item or a whole list in a transaction,
 * deletes reuse shared prepared statements, and the two LiveData queries share __readList to
 * rebuild FaqItem objects. The categories list never reaches the table as objects: the insert
 * adapter converts it to text on the way in and __readList converts the text back on the way out,
 * both through the single DataTypeConverter this DAO holds.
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

import com.dravirix.taskidriver.cab.components.faq.CategoriesItem;
import com.dravirix.taskidriver.cab.components.faq.FaqItem;
import com.dravirix.taskidriver.data.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the `faq` table. The categories list is stored as a JSON string through
 * DataTypeConverter.
 */
@SuppressWarnings("unchecked")
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqItem> __insertionAdapterOfFaqItem;

  /**
   * One converter per DAO, used in both directions so that writing and reading agree on the text
   * format.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeletefaq;

  private final SharedSQLiteStatement __preparedStmtOfDeletefaqById;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqItem = new EntityInsertionAdapter<FaqItem>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders run id, category, updatedAt, categories in that order; a row with a
        // clashing key is replaced.
        return "INSERT OR REPLACE INTO `faq` (`id`,`category`,`updatedAt`,`categories`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement __stmt, FaqItem value) {
        if (value.getId() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindLong(1, value.getId());
        }
        if (value.getCategory() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getCategory());
        }
        if (value.getUpdatedAt() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindLong(3, value.getUpdatedAt());
        }
        final String _tmp;
        // The converter's output decides the fourth column: a null string binds SQL NULL, and any
        // other string is stored as is.
        _tmp = __dataTypeConverter.FaqCategoriesItemToString(value.getCategories());
        if (_tmp == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeletefaq = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from faq";
        return _query;
      }
    };
    this.__preparedStmtOfDeletefaqById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from faq where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertfaq(FaqItem faq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqItem.insert(faq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllfaq(List<FaqItem> faq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure partway leaves none of this batch in
      // the table.
      __insertionAdapterOfFaqItem.insert(faq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletefaq() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletefaq.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletefaq.release(_stmt);
    }
  }

  @Override
  public void deletefaqById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletefaqById.acquire();
    int _argIndex = 1;
    // id is a primitive int here, so there is no null branch; any int, 0 included, is bound and
    // matched.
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
      __preparedStmtOfDeletefaqById.release(_stmt);
    }
  }

  @Override
  public LiveData<FaqItem> queryfaq(Integer id) {
    // Filters by id and still applies LIMIT 1, so at most one FaqItem is emitted; a null id binds
    // NULL, matches nothing, and the LiveData emits null.
    final String _sql = "select * from faq where id=? order by id desc limit 1";
    // One bind slot is reserved because the SQL has a single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The bound id is fixed when the LiveData is made; any change to the faq table reruns the same
    // filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"faq"}, false, new Callable<FaqItem>() {
      @Override
      protected void finalize() {
        // Releases the pooled query after the callable is garbage collected, since each rerun
        // needs the bound statement.
        _statement.release();
      }

      @Override
      public FaqItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FaqItem> _rows = __readList(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<FaqItem>> getAllfaq() {
    // No ORDER BY, so the list order follows whatever order SQLite returns rows in.
    final String _sql = "Select * from faq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"faq"}, false, new Callable<List<FaqItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FaqItem> call() throws Exception {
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
   * Walks the cursor from before the first row to the end, building one FaqItem per row; each
   * caller closes the cursor afterwards.
   */
  private List<FaqItem> __readList(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
    final List<FaqItem> _result = new ArrayList<FaqItem>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final FaqItem _item;
      final Integer _tmpId;
      // Every column, id included, is read as nullable, so a NULL becomes null in FaqItem rather
      // than 0.
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      final String _tmpCategory;
      if (_cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
      }
      final Long _tmpUpdatedAt;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        // updatedAt is read as a long, so values beyond the int range survive.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      final List<CategoriesItem> _tmpCategories;
      final String _tmp;
      // The raw categories text, null included, goes to the converter unchanged; what it returns
      // becomes the item's categories list.
      if (_cursor.isNull(_cursorIndexOfCategories)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfCategories);
      }
      _tmpCategories = __dataTypeConverter.FaqCategoriesItemStringtoList(_tmp);
      _item = new FaqItem(_tmpId,_tmpCategory,_tmpUpdatedAt,_tmpCategories);
      _result.add(_item);
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
