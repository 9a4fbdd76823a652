/*
 * Implements TTAccountDao on a RoomDatabase using the adapter classes for insert, update and
 * delete, plus a shared DELETE statement for clearing. Each write runs inside begin, mark
 * successful, end, so a thrown exception leaves the transaction unmarked and endTransaction rolls
 * it back. Both getAccount overloads run a query with LIMIT 1, read the five columns by name and
 * build a TTAccount, or return null when no row matches. Each query object and cursor is released
 * in a finally block.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTAccount;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TTAccountDao_Impl implements TTAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TTAccount> __insertionAdapterOfTTAccount;

  private final EntityDeletionOrUpdateAdapter<TTAccount> __deletionAdapterOfTTAccount;

  private final EntityDeletionOrUpdateAdapter<TTAccount> __updateAdapterOfTTAccount;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TTAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters receive this object and the database; each holds its own SQL and binding order
    // and is reused for every call.
    this.__insertionAdapterOfTTAccount = new TTAccountDao_Impl$1(this, __db);
    this.__deletionAdapterOfTTAccount = new TTAccountDao_Impl$2(this, __db);
    this.__updateAdapterOfTTAccount = new TTAccountDao_Impl$3(this, __db);
    // The clear-table DELETE is compiled once and reused, so clearTable must release it after each
    // use.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  @Override
  public void insertAccount(TTAccount account) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAccount(TTAccount account) {
    __db.beginTransaction();
    try {
      // handle runs one delete for this account, matched on userName, inside the surrounding
      // transaction.
      __deletionAdapterOfTTAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccount(TTAccount account) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTTAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction begins and released after it ends, so it is
    // not handed out again while in use.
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
  public TTAccount getAccount() {
    // There is no WHERE or ORDER BY, so when the table holds several accounts, SQLite decides
    // which row LIMIT 1 returns.
    final String _sql = "SELECT * FROM account LIMIT 1";
    // Zero bind slots, since this query has no ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow raises IllegalArgumentException if the table lacks a column, which
      // guards against a schema that no longer matches these names.
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfTokenId = _cursor.getColumnIndexOrThrow("tokenId");
      final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
      final TTAccount _result;
      // An empty table leaves moveToFirst false, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _result = new TTAccount(_tmpUserName,_tmpDisplayName,_tmpAvatar,_tmpTokenId,_tmpAccessToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TTAccount getAccount(String user_name) {
    // SQLite treats identifiers as case-insensitive, so username here matches the userName column.
    final String _sql = "SELECT * FROM account WHERE username = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user_name binds NULL, which matches no row, so the lookup returns null.
    if (user_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfTokenId = _cursor.getColumnIndexOrThrow("tokenId");
      final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
      final TTAccount _result;
      // LIMIT 1 means only the first match is read; when no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _result = new TTAccount(_tmpUserName,_tmpDisplayName,_tmpAvatar,_tmpTokenId,_tmpAccessToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the query object is released, even if mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
