/*
 * Deletes every row of the messages table in one statement with no parameters, which the
 * SharedSQLiteStatement base compiles once and reuses.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TTMessageDao_Impl$5 extends SharedSQLiteStatement {
    final TTMessageDao_Impl dao;

    public TTMessageDao_Impl$5(final TTMessageDao_Impl t, final RoomDatabase db) {
        super(db);
        dao = t;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM messages";
    }
}
