/*
 * Binds a Contact's five fields to an INSERT OR REPLACE statement on the contact table for
 * ContactDao_Impl's insert methods; a row that conflicts with a uniqueness constraint is replaced
 * rather than rejected.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Contact;

import androidx.sqlite.db.SupportSQLiteStatement;

class ContactDao_Impl$1 extends EntityInsertionAdapter<Contact> {
    final ContactDao_Impl outer;

    public ContactDao_Impl$1(ContactDao_Impl impl, RoomDatabase __db) {
        super(__db);
        outer = impl;
        LedgerScreens.requireNotNullParam(__db, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Placeholder indexes 1 to 5 follow the column order in createQuery, and null strings are
        // bound as SQL NULL.
        if (value.getContactId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getContactId());
        }
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAvatar());
        }
        final Integer _tmp;
        // The Boolean block flag is stored as 1 for true, 0 for false and NULL when unset.
        _tmp = value.getBlock() == null ? null : (value.getBlock() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getStatus());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `contact`(`contactId`,`name`,`avatar`,`block`,`status`) VALUES (?,?,?,?,?)";
    }
}
