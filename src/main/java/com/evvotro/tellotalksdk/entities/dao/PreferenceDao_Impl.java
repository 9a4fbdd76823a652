/*
 * Implements PreferenceDao on a RoomDatabase. The three adapters and the clear-table statement are
 * built once in the constructor and reused on every call; the adapter classes hold the SQL and the
 * binding order. Each write runs begin, work, mark successful, end, so an exception skips the
 * success mark and endTransaction rolls back the whole batch. getValue runs a one-argument query
 * and maps at most one row into a Preference.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evvotro.tellotalksdk.entities.Preference;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Preference> __insertionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter<Preference> __deletionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter<Preference> __updateAdapterOfPreference;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new PreferenceDao_Impl$1(this, __db);
    this.__deletionAdapterOfPreference = new PreferenceDao_Impl$2(this, __db);
    this.__updateAdapterOfPreference = new PreferenceDao_Impl$3(this, __db);
    // The DELETE is compiled once and handed out again and again, which is why clearTable has to
    // pair every acquire with a release.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM preference";
        return _query;
      }
    };
  }

  @Override
  public void insertValue(Preference... preference) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteValue(Preference... preference) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the single transaction, so a
      // failure on any element also undoes the deletes already done before it.
      __deletionAdapterOfPreference.handleMultiple(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValue(Preference... preference) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPreference.handleMultiple(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it cannot be handed out again while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Preference getValue(String _key) {
    final String _sql = "SELECT * FROM preference WHERE `key` = ? LIMIT 1";
    // The second argument is the number of bind slots, which must match the single ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key, `key` = NULL matches no row, so getValue returns null.
    if (_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final Preference _result;
      // LIMIT 1 yields at most one row; an empty cursor gives null rather than an exception, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new Preference(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, so the query object goes back to
      // the pool even when reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
