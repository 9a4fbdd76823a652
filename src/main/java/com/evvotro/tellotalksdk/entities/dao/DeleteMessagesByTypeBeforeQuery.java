/*
 * A reusable Room delete statement that removes rows of one dptType whose msgDate is before a
 * cutoff. The caller binds the dptType first, then the msgDate limit.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteMessagesByTypeBeforeQuery extends SharedSQLiteStatement {
    final TTMessageDao_Impl dao;

    public DeleteMessagesByTypeBeforeQuery(TTMessageDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM messages WHERE dptType = ? AND msgDate < ?";
    }
}
