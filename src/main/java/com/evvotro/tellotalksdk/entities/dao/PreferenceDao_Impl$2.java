/*
 * Binds only a Preference's key into a delete, so rows are matched by key alone and the value
 * field plays no part in deleting.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Preference;

import androidx.sqlite.db.SupportSQLiteStatement;

class PreferenceDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Preference> {
    final PreferenceDao_Impl outer;

    public PreferenceDao_Impl$2(PreferenceDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * A null key binds NULL, and because `key` = NULL is never true in SQL, such a Preference
     * deletes nothing.
     */
    public void bind(SupportSQLiteStatement stmt, Preference value) {
        if (value.getKey() == null) {
            stmt.bindNull(1);
        }
        else {
            stmt.bindString(1, value.getKey());
        }
    }

    public String createQuery() {
        return "DELETE FROM `preference` WHERE `key` = ?";
    }
}
