/*
 * Binds a TTAccount into an update that overwrites all five columns of the row whose userName
 * matches the object's own userName.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTAccount;

import androidx.sqlite.db.SupportSQLiteStatement;

class TTAccountDao_Impl$3 extends EntityDeletionOrUpdateAdapter<TTAccount> {
    final TTAccountDao_Impl outer;

    public TTAccountDao_Impl$3(TTAccountDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * There are six placeholders: 1 to 5 are the new values in createQuery column order, and 6 is
     * the WHERE userName. Because userName fills both slot 1 and slot 6 from the same object, this
     * update cannot rename an account; it only rewrites the other four columns.
     */
    public void bind(SupportSQLiteStatement stmt, TTAccount value) {
        if (value.getUserName() == null) {
            stmt.bindNull(1);
        }
        else {
            stmt.bindString(1, value.getUserName());
        }
        if (value.getDisplayName() == null) {
            stmt.bindNull(2);
        }
        else {
            stmt.bindString(2, value.getDisplayName());
        }
        if (value.getAvatar() == null) {
            stmt.bindNull(3);
        }
        else {
            stmt.bindString(3, value.getAvatar());
        }
        if (value.getTokenId() == null) {
            stmt.bindNull(4);
        }
        else {
            stmt.bindString(4, value.getTokenId());
        }
        if (value.getAccessToken() == null) {
            stmt.bindNull(5);
        }
        else {
            stmt.bindString(5, value.getAccessToken());
        }
        // A null userName binds NULL into the WHERE clause, which matches no row, so nothing is
        // updated.
        if (value.getUserName() == null) {
            stmt.bindNull(6);
        }
        else {
            stmt.bindString(6, value.getUserName());
        }
    }

    public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error.
        return "UPDATE OR ABORT `account` SET `userName` = ?,`displayName` = ?,`avatar` = ?,`tokenId` = ?,`accessToken` = ? WHERE `userName` = ?";
    }
}
