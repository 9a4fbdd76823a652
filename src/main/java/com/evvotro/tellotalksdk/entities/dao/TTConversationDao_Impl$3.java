/*
 * Writes every column of a TTConversation over the existing row that has the same contactJid, for
 * TTConversationDao_Impl.updateConversation inside a transaction. Parameters 1 to 12 take the new
 * values in the same order as the insert adapter, and parameter 13 selects the row.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTConversation;

import androidx.sqlite.db.SupportSQLiteStatement;

class TTConversationDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TTConversation> {
    final TTConversationDao_Impl dao;

    public TTConversationDao_Impl$3(TTConversationDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint violation makes this statement throw, so the caller's
        // transaction is never marked successful and rolls back. A contactJid that matches no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `conversation` SET `contactJid` = ?,`conversationName` = ?,`status` = ?,`created` = ?,`mode` = ?,`isCe` = ?,`attributes` = ?,`lastMessageId` = ?,`unreadCount` = ?,`orderFlag` = ?,`role` = ?,`hasMessage` = ? WHERE `contactJid` = ?";
    }

    public void bind(SupportSQLiteStatement statement, TTConversation conversation) {
        if (conversation.getContactJid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, conversation.getContactJid());
        }
        if (conversation.getConversationName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, conversation.getConversationName());
        }
        statement.bindLong(3, (long) conversation.getStatus());
        Long _tmp = this.dao.__dateConverter.dateToTimeStamp(conversation.getCreated());
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp.longValue());
        }
        statement.bindLong(5, (long) conversation.getMode());
        statement.bindLong(6, (long) (conversation.isCe() ? 1 : 0));
        if (conversation.getAttributes() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, conversation.getAttributes());
        }
        if (conversation.getLastMessageId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, conversation.getLastMessageId());
        }
        statement.bindLong(9, (long) conversation.getUnreadCount());
        statement.bindLong(10, (long) conversation.getOrderFlag());
        statement.bindLong(11, (long) conversation.getRole());
        statement.bindLong(12, (long) (conversation.isHasMessage() ? 1 : 0));
        // The WHERE key comes from the same getter as parameter 1, so the row is found by the
        // object's current contactJid and this adapter cannot move a row to a new contactJid. A
        // null contactJid matches no row.
        if (conversation.getContactJid() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, conversation.getContactJid());
        }
    }
}
