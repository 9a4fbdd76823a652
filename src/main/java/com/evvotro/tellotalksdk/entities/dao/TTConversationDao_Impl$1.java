/*
 * Binds one TTConversation into a twelve-column insert-or-replace statement for the conversation
 * table. TTConversationDao_Impl creates this adapter and calls insertAndReturnId on it, which
 * prepares the query from createQuery and fills its parameters through bind.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTConversation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * TTConversationDao_Impl keeps this as its insertion adapter. Because of OR REPLACE, a row that
 * clashes with an existing one on a unique constraint replaces that row instead of being rejected.
 */
class TTConversationDao_Impl$1 extends EntityInsertionAdapter<TTConversation> {
    /**
     * Gives bind access to the DAO's date converter, which is why that field is not private.
     */
    final TTConversationDao_Impl dao;

    public TTConversationDao_Impl$1(TTConversationDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `conversation`(`contactJid`,`conversationName`,`status`,`created`,`mode`,`isCe`,`attributes`,`lastMessageId`,`unreadCount`,`orderFlag`,`role`,`hasMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // The converter turns the created date into a Long, and a null result is stored as SQL
        // NULL rather than as a number.
        Long _tmp = this.dao.__dateConverter.dateToTimeStamp(conversation.getCreated());
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp.longValue());
        }
        statement.bindLong(5, (long) conversation.getMode());
        // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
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
    }
}
