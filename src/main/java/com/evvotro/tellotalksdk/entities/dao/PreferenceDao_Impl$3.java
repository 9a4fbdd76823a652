/*
 * Binds a Preference into an update that rewrites both columns of the row whose key equals the
 * Preference's own key.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Preference;

import androidx.sqlite.db.SupportSQLiteStatement;

class PreferenceDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Preference> {
    final PreferenceDao_Impl outer;

    public PreferenceDao_Impl$3(PreferenceDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * There are three placeholders: 1 and 2 are the new key and value, and 3 is the key in the
     * WHERE clause. The key is bound twice from the same object, so the key column is rewritten to
     * the value it already has and only value really changes.
     */
    public void bind(SupportSQLiteStatement stmt, Preference value) {
        if (value.getKey() == null) {
            stmt.bindNull(1);
        }
        else {
            stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
            stmt.bindNull(2);
        }
        else {
            stmt.bindString(2, value.getValue());
        }
        if (value.getKey() == null) {
            stmt.bindNull(3);
        }
        else {
            stmt.bindString(3, value.getKey());
        }
    }

    /**
     * OR ABORT makes a constraint violation undo this statement and raise an error.
     */
    public String createQuery() {
        return "UPDATE OR ABORT `preference` SET `key` = ?,`value` = ? WHERE `key` = ?";
    }
}
