/*
 * Deletes the receipt row that matches one MessageReceipt's contactJid and messageId; the DAO runs
 * it through handle inside a transaction.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.MessageReceipt;

class MessageReceiptDao_Impl$2 extends EntityDeletionOrUpdateAdapter<MessageReceipt> {
  final MessageReceiptDao_Impl this$0;

  public MessageReceiptDao_Impl$2(MessageReceiptDao_Impl this$0, RoomDatabase __db) {
    super(__db);
    this.this$0 = this$0;
  }

  @Override
  public String createQuery() {
    // Only contactJid and messageId select the row and the other fields are ignored; a null key
    // binds NULL, which '=' never matches, so nothing is deleted.
    return "DELETE FROM `receipt` WHERE `contactJid` = ? AND `messageId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MessageReceipt value) {
    if (value.getContactJid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getContactJid());
    }
    if (value.getMessageId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getMessageId());
    }
  }
}
