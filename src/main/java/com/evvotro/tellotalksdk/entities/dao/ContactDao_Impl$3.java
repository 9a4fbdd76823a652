/*
 * Binds a Contact to an UPDATE OR ABORT on the contact table for ContactDao_Impl.updateContact;
 * placeholders 1 to 5 set every column and placeholder 6 picks the row by contactId.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Contact;

import androidx.sqlite.db.SupportSQLiteStatement;

class ContactDao_Impl$3 extends EntityDeletionOrUpdateAdapter<Contact> {
    final ContactDao_Impl outer;

    public ContactDao_Impl$3(ContactDao_Impl impl, RoomDatabase __db) {
        super(__db);
        outer = impl;
        LedgerScreens.requireNotNullParam(__db, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Contact value) {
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
        // block maps to 1, 0 or NULL exactly as in the insertion adapter.
        _tmp = value.getBlock() == null ? null : (value.getBlock() ? 1 : 0);
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getStatus());
        // contactId is bound a second time for the WHERE clause, so the row is found by the same
        // id it is rewritten with; a null id matches no row.
        if (value.getContactId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getContactId());
        }
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `contact` SET `contactId` = ?,`name` = ?,`avatar` = ?,`block` = ?,`status` = ? WHERE `contactId` = ?";
    }
}
