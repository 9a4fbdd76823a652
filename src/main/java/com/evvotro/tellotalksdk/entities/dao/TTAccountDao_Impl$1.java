/*
 * Binds a TTAccount's five string fields into an insert-or-replace on the account table, so a row
 * that conflicts with an existing one replaces it instead of failing.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.TTAccount;

import androidx.sqlite.db.SupportSQLiteStatement;

class TTAccountDao_Impl$1 extends EntityInsertionAdapter<TTAccount> {
    final TTAccountDao_Impl outer;

    public TTAccountDao_Impl$1(TTAccountDao_Impl dao, RoomDatabase database) {
        super(database);
        outer = dao;
        LedgerScreens.requireNotNullParam(database, "database");
    }

    /**
     * Positions 1 to 5 must match the column list in createQuery: userName, displayName, avatar,
     * tokenId, accessToken. Reordering either side without the other would store fields in the
     * wrong columns. Each null field is bound as SQL NULL.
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
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `account`(`userName`,`displayName`,`avatar`,`tokenId`,`accessToken`) VALUES (?,?,?,?,?)";
    }
}
