/*
 * Supplies the SQL and parameter binding that write one MessageReceipt into the receipt table. The
 * owning DAO calls insert on it inside its own transaction, and both timestamps pass through the
 * DAO's shared DateConverter before they are bound.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.MessageReceipt;

class MessageReceiptDao_Impl$1 extends EntityInsertionAdapter<MessageReceipt> {
  /**
   * Owning DAO, kept so binding can reach its __dateConverter and store dates the same way the DAO
   * reads them.
   */
  final MessageReceiptDao_Impl this$0;

  public MessageReceiptDao_Impl$1(MessageReceiptDao_Impl this$0, RoomDatabase __db) {
    super(__db);
    this.this$0 = this$0;
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a new row that clashes on a unique or primary key replaces the existing row
    // instead of failing the insert.
    return "INSERT OR REPLACE INTO `receipt`(`contactJid`,`conversationId`,`timeRead`,`timeDelivered`,`messageId`) VALUES (?,?,?,?,?)";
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
  }
}
