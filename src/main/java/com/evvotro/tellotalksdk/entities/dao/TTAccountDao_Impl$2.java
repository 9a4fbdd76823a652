/*
 * Binds only an account's userName into a delete, so rows are matched by userName and every other
 * field is ignored.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTAccount;

import androidx.sqlite.db.SupportSQLiteStatement;

class TTAccountDao_Impl$2 extends EntityDeletionOrUpdateAdapter<TTAccount> {
    final TTAccountDao_Impl outer;

    public TTAccountDao_Impl$2(TTAccountDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * A null userName binds NULL, and `userName` = NULL is never true in SQL, so the delete then
     * removes nothing.
     */
    public void bind(SupportSQLiteStatement stmt, TTAccount value) {
        if (value.getUserName() == null) {
            stmt.bindNull(1);
        }
        else {
            stmt.bindString(1, value.getUserName());
        }
    }

    public String createQuery() {
        return "DELETE FROM `account` WHERE `userName` = ?";
    }
}
