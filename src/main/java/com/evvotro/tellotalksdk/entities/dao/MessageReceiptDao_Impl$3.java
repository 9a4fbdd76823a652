/*
 * Rewrites every column of one receipt row and finds that row by the contactJid and messageId of
 * the same object. The DAO calls handle inside a transaction. With OR ABORT, a constraint clash
 * aborts the statement, and the exception skips setTransactionSuccessful so that endTransaction
 * rolls the transaction back.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.MessageReceipt;

class MessageReceiptDao_Impl$3 extends EntityDeletionOrUpdateAdapter<MessageReceipt> {
  final MessageReceiptDao_Impl this$0;

  public MessageReceiptDao_Impl$3(MessageReceiptDao_Impl this$0, RoomDatabase __db) {
    super(__db);
    this.this$0 = this$0;
  }

  @Override
  public String createQuery() {
    // Seven placeholders: 1 to 5 carry the new values, and 6 and 7 repeat the key for the WHERE
    // clause.
    return "UPDATE OR ABORT `receipt` SET `contactJid` = ?,`conversationId` = ?,`timeRead` = ?,`timeDelivered` = ?,`messageId` = ? WHERE `contactJid` = ? AND `messageId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MessageReceipt value) {
    if (value.getContactJid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getContactJid());
    }
    if (value.getConversationId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getConversationId());
    }
    final Long _tmp;
    _tmp = this$0.__dateConverter.dateToTimeStamp(value.getTimeRead());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = this$0.__dateConverter.dateToTimeStamp(value.getTimeDelivered());
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp_1);
    }
    if (value.getMessageId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getMessageId());
    }
    // Key columns for the WHERE clause
    if (value.getContactJid() == null) {
      // The key comes from the same object as the new values, so a receipt whose messageId was
      // changed from m1 to m2 updates an existing m2 row, if there is one, and leaves the m1 row
      // untouched.
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getContactJid());
    }
    if (value.getMessageId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getMessageId());
    }
  }
}
