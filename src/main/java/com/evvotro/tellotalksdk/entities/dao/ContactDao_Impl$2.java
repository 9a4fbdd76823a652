/*
 * Binds only a Contact's contactId to a DELETE on the contact table, so
 * ContactDao_Impl.deleteContact removes the row with that id whatever the contact's other fields
 * hold.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.LedgerScreens;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Contact;

import androidx.sqlite.db.SupportSQLiteStatement;

class ContactDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Contact> {
    final ContactDao_Impl outer;

    public ContactDao_Impl$2(ContactDao_Impl impl, RoomDatabase __db) {
        super(__db);
        outer = impl;
        LedgerScreens.requireNotNullParam(__db, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Contact value) {
        // A null contactId binds NULL, and since NULL = NULL is not true in SQL, that delete
        // matches no row.
        if (value.getContactId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getContactId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `contact` WHERE `contactId` = ?";
    }
}
