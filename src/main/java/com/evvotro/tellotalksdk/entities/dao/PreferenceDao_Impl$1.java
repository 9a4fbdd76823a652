/*
 * Binds a Preference's key and value into an insert-or-replace on the preference table, so a row
 * that conflicts with an existing one replaces it instead of aborting the insert.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Preference;

import androidx.sqlite.db.SupportSQLiteStatement;

class PreferenceDao_Impl$1 extends EntityInsertionAdapter<Preference> {
    final PreferenceDao_Impl outer;

    public PreferenceDao_Impl$1(PreferenceDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * Placeholders are 1-based and follow the column list in createQuery: 1 is key and 2 is value.
     * A null field is bound as SQL NULL, since bindString is only called for non-null strings.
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
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `preference`(`key`,`value`) VALUES (?,?)";
    }
}
