/*
 * Deletes every messages row whose contactId equals placeholder 1, which the caller binds before
 * each run of this reusable shared statement.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TTMessageDao_Impl$6 extends SharedSQLiteStatement {
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$6(final TTMessageDao_Impl t, final RoomDatabase db) {
        super(db);
        dao = t;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM messages WHERE contactId = ?";
    }
}
