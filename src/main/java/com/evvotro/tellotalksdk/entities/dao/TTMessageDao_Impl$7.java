/*
 * Sets the caption of the messages row with a given messageId; placeholder 1 is the new caption
 * and placeholder 2 is the messageId.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TTMessageDao_Impl$7 extends SharedSQLiteStatement {
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$7(final TTMessageDao_Impl t, final RoomDatabase db) {
        super(db);
        dao = t;
    }

    @Override
    public String createQuery() {
        return "UPDATE messages SET caption = ? WHERE messageId = ?";
    }
}
