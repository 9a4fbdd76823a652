/*
 * Deletes the conversation row whose contactJid equals that of the given object.
 * TTConversationDao_Impl runs this through handle inside a transaction.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTConversation;

import androidx.sqlite.db.SupportSQLiteStatement;

class TTConversationDao_Impl$2 extends EntityDeletionOrUpdateAdapter<TTConversation> {
    final TTConversationDao_Impl dao;

    public TTConversationDao_Impl$2(TTConversationDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `conversation` WHERE `contactJid` = ?";
    }

    public void bind(SupportSQLiteStatement statement, TTConversation conversation) {
        // A null contactJid binds NULL, and since contactJid = NULL is never true in SQL, nothing
        // is deleted.
        if (conversation.getContactJid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, conversation.getContactJid());
        }
    }
}
