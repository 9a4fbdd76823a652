/*
 * Reads and writes message receipts in the Room table receipt, each holding a contact,
 * conversation, message and delivery and read times. Single-row insert, update and delete go
 * through the three entity adapters, while bulk deletes by conversation or by message reuse shared
 * compiled statements; each write runs in its own transaction. Queries map each cursor row back to
 * a MessageReceipt by column name and turn stored longs into dates with the one DateConverter the
 * adapters also use. Three list queries and one single-row query return LiveData that recomputes
 * when the receipt table changes; the other queries run synchronously on the calling thread.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.MessageReceipt;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are raw types, so calling insert and handle on them raises unchecked
 * warnings, which this suppresses.
 */
@SuppressWarnings("unchecked")
public final class MessageReceiptDao_Impl implements MessageReceiptDao {
  /**
   * Database that all adapters, statements and queries run against; it also supplies the
   * transaction calls and the background executor for the LiveData queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessageReceipt;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageReceipt;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageReceipt;

  /**
   * acquire hands out a compiled statement and reuses it when it is free, so each caller must
   * release it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptsForConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageReceiptForMessage;

  /**
   * Package-visible so the adapter classes can reach it through their this$0 field; one instance
   * converts dates both when binding and when reading rows.
   */
  final DateConverter __dateConverter = new DateConverter();

  /**
   * The adapters and shared statements are only constructed here; each compiles its SQL the first
   * time it is acquired.
   */
  public MessageReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters get this so they can use __dateConverter, which its field initialiser has
    // already set before the constructor body runs.
    this.__insertionAdapterOfMessageReceipt = new MessageReceiptDao_Impl$1(this, __db);
    this.__deletionAdapterOfMessageReceipt = new MessageReceiptDao_Impl$2(this, __db);
    this.__updateAdapterOfMessageReceipt = new MessageReceiptDao_Impl$3(this, __db);
    this.__preparedStmtOfDeleteReceiptsForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound by conversationId; a null id binds NULL, which '=' never matches, so nothing is
        // deleted.
        final String _query = "DELETE  FROM receipt WHERE conversationId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageReceiptForMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every receipt of one message, across all contacts.
        final String _query = "DELETE  FROM receipt WHERE messageId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessageReceipt(MessageReceipt receipt) {
    // The steps run as begin, mark successful, then end in finally: if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Binds the receipt into the INSERT OR REPLACE from the first adapter and executes it.
      __insertionAdapterOfMessageReceipt.insert(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessageReceipt(MessageReceipt receipt) {
    __db.beginTransaction();
    try {
      // handle binds contactJid and messageId and runs the DELETE; the count of removed rows is
      // discarded, so deleting a receipt that is not stored passes silently.
      __deletionAdapterOfMessageReceipt.handle(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageReceipt(MessageReceipt receipt) {
    __db.beginTransaction();
    try {
      // As with delete, a receipt with no matching row changes nothing and raises no error.
      __updateAdapterOfMessageReceipt.handle(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReceiptsForConversation(String conversationId) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptsForConversation.acquire();
    __db.beginTransaction();
    try {
      if (conversationId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, conversationId);
      }
      // The number of removed rows is ignored, and zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets later calls reuse the compiled SQL rather than compile it
      // again.
      __preparedStmtOfDeleteReceiptsForConversation.release(_stmt);
    }
  }

  @Override
  public void deleteMessageReceiptForMessage(String messageId) {
    // Follows the same acquire, transaction and release order as deleteReceiptsForConversation,
    // bound by messageId instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageReceiptForMessage.acquire();
    __db.beginTransaction();
    try {
      if (messageId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, messageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageReceiptForMessage.release(_stmt);
    }
  }

  /**
   * Selects rows by messageId alone; the list holds every matching receipt in the order SQLite
   * returns them, and it is empty, not null, when nothing matches.
   */
  @Override
  public List<MessageReceipt> getAllMessageReceiptForConversation(
      String messageId) {
    final String _sql = "SELECT * FROM receipt WHERE messageId = ?";
    // Pooled query object sized for one argument; it is handed back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Runs synchronously on the calling thread, so Room rejects the call on the main thread unless
    // the database allows main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name and throw if missing, so the mapping does not depend on the
      // column order that SELECT * yields.
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
      final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      // getCount presizes the list to the number of rows returned.
      final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageReceipt _item;
        _item = new MessageReceipt();
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        _item.setContactJid(_tmpContactJid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final Long _tmpTimeRead;
        // isNull is checked first so that a NULL column reaches the converter as null rather than
        // as a number.
        if (_cursor.isNull(_cursorIndexOfTimeRead)) {
          _tmpTimeRead = null;
        } else {
          _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
        }
        _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
        final Long _tmpTimeDelivered;
        if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
          _tmpTimeDelivered = null;
        } else {
          _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
        }
        _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageReceipt>> getAllDeliveredMessageReceiptForConversation(
      String messageId) {
    // Comparisons with NULL are never true, so rows with NULL timeDelivered or timeRead are left
    // out. For example, a row with timeDelivered 5 and timeRead 0 matches; once timeRead becomes
    // non-zero, the row drops out here and matches the read query instead.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeDelivered!=0 AND timeRead == 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // compute runs on the query executor when the LiveData becomes active and again after each
    // invalidate, and it builds a new list each time.
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      // Created on the first compute and then kept, so the table listener is registered only once
      // for each LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      public List<MessageReceipt> compute() {
        // Because registration happens inside compute, nothing listens for changes until the first
        // computation runs.
        if (_observer == null) {
          // Any write to the receipt table, even one for another message, marks this result stale
          // and reruns the query.
          _observer = new InvalidationTracker.Observer("receipt") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration lets the observer be collected along with this LiveData, because the
          // tracker holds no strong reference to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is reused on every recompute, so the messageId filter stays
        // fixed for the life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays open for the next recompute.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this object is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MessageReceipt>> getAllReadMessageReceiptForConversation(
      String messageId) {
    // Matches any row with a non-zero timeRead, whatever its timeDelivered; a row with both times
    // set shows up here and not in the delivered list.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeRead!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      public List<MessageReceipt> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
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
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public LiveData<List<MessageReceipt>> getAllSentMessageReceiptForConversation(
      String messageId) {
    // Both times must equal 0, and a NULL in either column keeps the row out, since NULL == 0 is
    // not true.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeRead == 0 AND timeDelivered == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Uses the same lazy observer setup, row mapping and statement lifetime as the
    // delivered-receipt query.
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      public List<MessageReceipt> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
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
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public LiveData<MessageReceipt> getReceiptForP2(String messageId) {
    // LIMIT 1 has no ORDER BY, so when several contacts have receipts for the message, SQLite
    // decides which row is emitted.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    return new ComputableLiveData<MessageReceipt>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      public MessageReceipt compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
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
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final MessageReceipt _result;
          // When no row matches, compute returns null, so the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _result.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _result.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _result.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _result.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _result.setMessageId(_tmpMessageId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
  public int getDeliveredReceiptCount(String messageId) {
    // COUNT(*) always yields one row, so the zero branch below only applies if the cursor is
    // empty. For example, receipts for m with timeDelivered 5, 0 and NULL give 1, because 0 fails
    // != 0 and NULL never compares true.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ? AND timeDelivered!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int getReadReceiptCount(String messageId) {
    // Counts rows with a non-zero timeRead, including any whose timeDelivered is 0. For example,
    // three receipts for m with timeRead 5, 0 and 7 give 2.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ? AND timeRead!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int getTotalUserCount(String messageId) {
    // Counts every receipt row for the message, whatever its times; with the three receipts above
    // it returns 3, which the delivered and read counts can be compared against.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public MessageReceipt getMessageReceiptForSingleMessage(String messageId,
      String recipient) {
    // Both messageId and contactJid must match; a null argument binds NULL, no row matches, and
    // the method returns null.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND contactJid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Placeholders are filled in the order they appear in the SQL: messageId first, then recipient
    // as contactJid.
    _argIndex = 2;
    if (recipient == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recipient);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
      final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final MessageReceipt _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageReceipt();
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        _result.setContactJid(_tmpContactJid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final Long _tmpTimeRead;
        if (_cursor.isNull(_cursorIndexOfTimeRead)) {
          _tmpTimeRead = null;
        } else {
          _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
        }
        _result.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
        final Long _tmpTimeDelivered;
        if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
          _tmpTimeDelivered = null;
        } else {
          _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
        }
        _result.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
      } else {
        // Null tells the caller that no receipt is stored for this message and contact.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
