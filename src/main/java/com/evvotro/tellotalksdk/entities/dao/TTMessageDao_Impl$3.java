/*
 * Deletes the messages row whose messageId matches the given TTMessage; bind fills the single
 * placeholder, and no other field of the entity is used.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTMessage;

class TTMessageDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TTMessage> {
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$3(final TTMessageDao_Impl t, final RoomDatabase database) {
        super(database);
        dao = t;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `messages` WHERE `messageId` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final TTMessage value) {
        // A null messageId binds NULL, and messageId = NULL is never true in SQL, so no row is
        // deleted.
        if (value.getMessageId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getMessageId());
        }
    }
}
