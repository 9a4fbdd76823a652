/*
 * Implements TTConversationDao over a Room database. Writes go through three adapter objects and a
 * shared clear statement, each inside its own transaction, while reads run SQL queries, walk the
 * cursor and turn each row back into a TTConversation. The two list methods that return LiveData
 * rerun their query on the database's query executor whenever the conversation table changes. The
 * other reads run on the calling thread and return at once. A single DateConverter, shared with
 * the adapters, maps the created column between Date and a Long timestamp in both directions.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TTConversationDao_Impl implements TTConversationDao {
  /**
   * The database that all adapters, statements and queries run against; its transaction calls
   * bracket every write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TTConversation> __insertionAdapterOfTTConversation;

  /**
   * Delete adapter that matches rows by contactJid only; the other fields of the passed object are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TTConversation> __deletionAdapterOfTTConversation;

  /**
   * Update adapter whose WHERE key comes from the same getter as its first SET column.
   */
  private final EntityDeletionOrUpdateAdapter<TTConversation> __updateAdapterOfTTConversation;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Left package-private because the adapter classes read it through their dao field when binding
   * the created column.
   */
  final DateConverter __dateConverter = new DateConverter();

  public TTConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Passing this lets each adapter read __dateConverter when it binds a row.
    this.__insertionAdapterOfTTConversation = new TTConversationDao_Impl$1(this, __db);
    this.__deletionAdapterOfTTConversation = new TTConversationDao_Impl$2(this, __db);
    this.__updateAdapterOfTTConversation = new TTConversationDao_Impl$3(this, __db);
    // Held as a SharedSQLiteStatement so the compiled DELETE can be reused across calls to
    // clearTable instead of being prepared each time; with no WHERE clause it empties the whole
    // table.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
  }

  @Override
  public long insertConversation(final TTConversation conversation) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTTConversation.insertAndReturnId(conversation);
      // The transaction is marked successful only after the write returns; if the write throws,
      // endTransaction in the finally block rolls the change back. The delete, update and clear
      // methods below follow the same pattern.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConversation(final TTConversation conversation) {
    __db.beginTransaction();
    try {
      // No row count is returned, so deleting a conversation that is not stored passes silently.
      __deletionAdapterOfTTConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversation(final TTConversation conversation) {
    // Runs the update adapter in its own transaction; the row is found by the passed object's own
    // contactJid.
    __db.beginTransaction();
    try {
      __updateAdapterOfTTConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public LiveData<List<TTConversation>> getAllConversationList(final boolean isCe) {
    // Rows sort by orderFlag first, so a row with orderFlag 1 comes before every row with 0
    // whatever its date; rows with equal orderFlag list the newest created first.
    final String _sql = "SELECT * FROM conversation WHERE isCe = ? AND created != 0 AND hasMessage = 1 ORDER BY orderFlag DESC , created DESC";
    // The query object lives as long as the returned LiveData and is reused on every recompute, so
    // it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how the adapters store isCe.
    _tmp = isCe ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new ComputableLiveData<List<TTConversation>>(__db.getQueryExecutor()) {
      // Holds a strong reference to the observer, which the invalidation tracker holds only
      // weakly; without this field the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      public List<TTConversation> compute() {
        // The observer is registered once, on the first compute rather than earlier. After that,
        // any change to the conversation table calls invalidate, which makes compute run again on
        // the query executor while the LiveData is active.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("conversation") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute runs the same bound query again.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, and getColumnIndexOrThrow
          // throws if a column is missing from the table.
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
          final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
          final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
          // The list is presized with the row count; an empty result gives an empty list, never
          // null.
          final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TTConversation _item;
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            final String _tmpConversationName;
            _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpCreated;
            // Checked with isNull so that a NULL created reaches the converter as null instead of
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated_1;
            _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final boolean _tmpIsCe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCe);
            // Any nonzero stored value reads as true.
            _tmpIsCe = _tmp_1 != 0;
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            // The constructor takes conversationName before contactJid, the reverse of the column
            // order, so swapping these arguments would silently exchange the two fields.
            _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
            final String _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
            // Columns that the constructor does not take are set afterwards through setters.
            _item.setLastMessageId(_tmpLastMessageId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpOrderFlag;
            _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
            _item.setOrderFlag(_tmpOrderFlag);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _item.setRole(_tmpRole);
            final boolean _tmpHasMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasMessage);
            _tmpHasMessage = _tmp_2 != 0;
            _item.setHasMessage(_tmpHasMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for the next recompute.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<TTConversation> getAllConversations() {
    final String _sql = "SELECT * FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread; the statement has no arguments.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
      final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTConversation _item;
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        final String _tmpConversationName;
        _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated_1;
        _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final boolean _tmpIsCe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCe);
        _tmpIsCe = _tmp != 0;
        final String _tmpAttributes;
        _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
        final String _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _item.setLastMessageId(_tmpLastMessageId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpOrderFlag;
        _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
        _item.setOrderFlag(_tmpOrderFlag);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final boolean _tmpHasMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
        _tmpHasMessage = _tmp_1 != 0;
        _item.setHasMessage(_tmpHasMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this one-shot query is released as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TTConversation>> getFilteredConversationList(final String key) {
    final String _sql = "SELECT * FROM conversation WHERE isCe = 0 AND conversationName LIKE ? ORDER BY orderFlag DESC , created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is used as the whole pattern, so the caller supplies any wildcards: "ab" matches
    // only a name equal to ab (ASCII case ignored), while "%ab%" matches any name containing it. A
    // null key binds NULL, and LIKE NULL matches no row.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new ComputableLiveData<List<TTConversation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      public List<TTConversation> compute() {
        // Registers the table observer lazily and only once, as getAllConversationList does.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("conversation") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
          final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
          final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
          final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TTConversation _item;
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            final String _tmpConversationName;
            _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated_1;
            _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final boolean _tmpIsCe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCe);
            _tmpIsCe = _tmp != 0;
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
            final String _tmpLastMessageId;
            _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
            _item.setLastMessageId(_tmpLastMessageId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpOrderFlag;
            _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
            _item.setOrderFlag(_tmpOrderFlag);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _item.setRole(_tmpRole);
            final boolean _tmpHasMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
            _tmpHasMessage = _tmp_1 != 0;
            _item.setHasMessage(_tmpHasMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when this object is collected, because the binding is done once and every
        // recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public TTConversation getConversation(final String key) {
    final String _sql = "SELECT * FROM conversation WHERE contactJid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
      final TTConversation _result;
      // LIMIT 1 leaves at most one row, so moveToFirst is false only when nothing matched.
      if(_cursor.moveToFirst()) {
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        final String _tmpConversationName;
        _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated_1;
        _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final boolean _tmpIsCe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCe);
        _tmpIsCe = _tmp != 0;
        final String _tmpAttributes;
        _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        _result = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
        final String _tmpLastMessageId;
        _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        _result.setLastMessageId(_tmpLastMessageId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpOrderFlag;
        _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
        _result.setOrderFlag(_tmpOrderFlag);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final boolean _tmpHasMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
        _tmpHasMessage = _tmp_1 != 0;
        _result.setHasMessage(_tmpHasMessage);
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
  public int getConversationUnreadCount() {
    final String _sql = "SELECT SUM(unreadCount) FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // SUM returns one row even on an empty table, holding NULL, so in that case the value comes
      // from getInt reading NULL. The fallback to 0 covers only a cursor with no row at all, and
      // the total is read as an int.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
