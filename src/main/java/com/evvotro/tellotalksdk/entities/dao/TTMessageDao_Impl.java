// TTMessageDao's Room implementation over its pieces (TTMessageDao_Impl$2..$12, MessageInsertionAdapter,
// MessageListLiveData, DeleteMessagesByTypeBeforeQuery), in the form Room generates a DAO implementation.
package com.evvotro.tellotalksdk.entities.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.Date;
import java.util.List;

/**
 * Implements TTMessageDao on a Room database. Entity writes go through adapters, fixed statements
 * through shared prepared statements, and the conversation query through a LiveData recomputed on
 * the query executor. Each write runs in its own transaction.
 */
public final class TTMessageDao_Impl implements TTMessageDao {
  final RoomDatabase __db;

  /**
   * Turns the Date passed to deleteMessagesByTypeBefore into a Long timestamp, which can come back
   * null.
   */
  final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<TTMessage> __insertionAdapterOfTTMessage;

  private final EntityDeletionOrUpdateAdapter<TTMessage> __deletionAdapterOfTTMessage;

  private final EntityDeletionOrUpdateAdapter<TTMessage> __updateAdapterOfTTMessage;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCaption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesByTypeBefore;

  /**
   * Builds each adapter and each shared statement once, and every later call reuses them.
   */
  public TTMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTMessage = new MessageInsertionAdapter(this, __db);
    this.__deletionAdapterOfTTMessage = new TTMessageDao_Impl$3(this, __db);
    this.__updateAdapterOfTTMessage = new TTMessageDao_Impl$4(this, __db);
    this.__preparedStmtOfClearTable = new TTMessageDao_Impl$5(this, __db);
    this.__preparedStmtOfUpdateCaption = new TTMessageDao_Impl$7(this, __db);
    this.__preparedStmtOfDeleteMessagesByTypeBefore = new DeleteMessagesByTypeBeforeQuery(this, __db);
  }

  @Override
  public void insertMessage(TTMessage message) {
    // The transaction makes the write all-or-nothing. If the adapter throws,
    // setTransactionSuccessful is never reached and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(TTMessage message) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTTMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(TTMessage message) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTTMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCaption(String caption, String messageId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaption.acquire();
    // Binding indexes start at 1 and follow the order of the placeholders: 1 is the caption, 2 is
    // the messageId. A null value is bound as SQL NULL because bindString does not accept null.
    if (caption == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, caption);
    }
    if (messageId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, messageId);
    }
    execute(__preparedStmtOfUpdateCaption, _stmt);
  }

  @Override
  public void deleteMessagesByTypeBefore(String dptType, Date before) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByTypeBefore.acquire();
    if (dptType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, dptType);
    }
    // The date is bound as the converter's Long, or as NULL when the converter returns null.
    final Long _tmp = __dateConverter.dateToTimeStamp(before);
    if (_tmp == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, _tmp);
    }
    execute(__preparedStmtOfDeleteMessagesByTypeBefore, _stmt);
  }

  @Override
  public void clearTable() {
    // acquire hands out the shared statement, and execute releases it when done.
    execute(__preparedStmtOfClearTable, __preparedStmtOfClearTable.acquire());
  }

  /**
   * Runs one update or delete inside a transaction. The statement is released in finally, after
   * endTransaction, so it is returned for reuse even if the update throws. A caller must not touch
   * the statement after this call.
   */
  private void execute(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TTMessage>> getConversationMessages(String conversationId) {
    final String _sql = "SELECT * FROM messages WHERE conversationId = ? ORDER BY msgDate";
    // Acquired with one argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and conversationId = NULL matches no row, so the list is empty.
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    // MessageListLiveData runs the query on the database's query executor and recomputes it when
    // invalidated, so observers receive fresh lists rather than a single read.
    return new MessageListLiveData(this, __db.getQueryExecutor(), _statement).getLiveData();
  }
}
