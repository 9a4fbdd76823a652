/*
 * Implements ContactDao on a Room database: writes go through three statement adapters and three
 * shared DELETE statements, each inside its own transaction, while reads run SQL queries and turn
 * each cursor row into a Contact. The status column splits contacts into groups 0, 1 and 2. Each
 * clear method deletes one group, getAllCorporateContacts reads status 1, and the two LiveData
 * queries read statuses 0 and 2 with a non-empty name. The LiveData results recompute on the query
 * executor whenever Room reports that the contact table changed.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evvotro.tellotalksdk.entities.Contact;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContactDao_Impl implements ContactDao {
    private final RoomDatabase __db;

    /**
     * Runs INSERT OR REPLACE for one contact or a list, binding values through ContactDao_Impl$1.
     */
    private final EntityInsertionAdapter __insertionAdapterOfContact;

    /**
     * Deletes by contactId through ContactDao_Impl$2.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContact;

    /**
     * Rewrites all columns of the row matching contactId through ContactDao_Impl$3.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfContact;

    /**
     * Shared statements are acquired and released around each use, so one compiled statement can
     * serve repeated calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    private final SharedSQLiteStatement __preparedStmtOfClearTableForCorporate;

    private final SharedSQLiteStatement __preparedStmtOfClearTableForCustomContacts;

    /**
     * Adapters and shared statements are built once here and reused by every call, all on the same
     * database, so they share its transaction state.
     */
    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContact = new ContactDao_Impl$1(this, __db);
        this.__deletionAdapterOfContact = new ContactDao_Impl$2(this, __db);
        this.__updateAdapterOfContact = new ContactDao_Impl$3(this, __db);
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact where status = 0";
                return _query;
            }
        };
        this.__preparedStmtOfClearTableForCorporate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact where status = 1";
                return _query;
            }
        };
        this.__preparedStmtOfClearTableForCustomContacts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact where status = 2";
                return _query;
            }
        };
    }

    @Override
    public void insertContact(Contact contact) {
        // Each write opens a transaction and marks it successful only after the adapter returns,
        // then ends it in finally; if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfContact.insert(contact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteContact(Contact contact) {
        __db.beginTransaction();
        try {
            // handle runs the DELETE bound from the contact's contactId; a contact with no
            // matching row changes nothing.
            __deletionAdapterOfContact.handle(contact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertContacts(List<Contact> list) {
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any element also rolls back
            // the elements inserted before it.
            __insertionAdapterOfContact.insert((Iterable) list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateContact(Contact contact) {
        __db.beginTransaction();
        try {
            // Only the row whose contactId matches is updated; if none matches, nothing is written
            // and no error is raised.
            __updateAdapterOfContact.handle(contact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
            // Removes every row with status 0; rows with statuses 1 and 2 stay.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTable.release(_stmt);
        }
    }

    @Override
    public void clearTableForCorporate() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTableForCorporate.acquire();
        __db.beginTransaction();
        try {
            // Same pattern as clearTable, for status 1 rows only.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTableForCorporate.release(_stmt);
        }
    }

    @Override
    public void clearTableForCustomContacts() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTableForCustomContacts.acquire();
        __db.beginTransaction();
        try {
            // Removes only status 2 rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTableForCustomContacts.release(_stmt);
        }
    }

    @Override
    public Contact getContact() {
        // LIMIT 1 without ORDER BY returns whichever row SQLite yields first, so which contact
        // comes back is not fixed.
        final String _sql = "SELECT * FROM contact LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up by name once before reading, so the mapping does not
            // depend on column order; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
            final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final Contact _result;
            // An empty table gives a cursor with no first row, and the method then returns null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpContactId;
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final Boolean _tmpBlock;
                final Integer _tmp;
                // block is nullable: a NULL column gives a null Boolean, and any nonzero integer
                // gives true, so 1 becomes true and 0 false.
                if (_cursor.isNull(_cursorIndexOfBlock)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBlock);
                }
                _tmpBlock = _tmp == null ? null : _tmp != 0;
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                // The constructor takes block before avatar, unlike the column order, so the
                // arguments must be passed in this sequence.
                _result = new Contact(_tmpContactId, _tmpName, _tmpBlock, _tmpAvatar, _tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled RoomSQLiteQuery are freed in finally, so exceptions
            // do not leak them; the query object must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Contact getContactFromJid(String contactId) {
        // contactId is bound as a parameter, not joined into the SQL text, so quotes in the id
        // need no escaping.
        final String _sql = "SELECT * FROM contact WHERE contactId = ?  LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and contactId = NULL is never true, so the method then returns
        // null.
        if (contactId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contactId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
            final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final Contact _result;
            if (_cursor.moveToFirst()) {
                final String _tmpContactId;
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final Boolean _tmpBlock;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBlock)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBlock);
                }
                _tmpBlock = _tmp == null ? null : _tmp != 0;
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result = new Contact(_tmpContactId, _tmpName, _tmpBlock, _tmpAvatar, _tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData getAllFilteredTelloContacts(String query) {
        // The same text is bound to both placeholders, so it can match either name or contactId.
        // It reaches LIKE unchanged, so callers must supply their own % wildcards: 'ann%' matches
        // values starting with ann, while 'ann' matches only a value equal to ann, ignoring ASCII
        // case.
        final String _sql = "SELECT * FROM contact WHERE (name LIKE ? OR contactId LIKE ? )  AND name <> '' AND (status = 0 OR status = 2) ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The statement belongs to the LiveData and is released only in finalize, because compute
        // reruns it on every invalidation; releasing it earlier would hand a recycled query to
        // later runs.
        return new ComputableLiveData<List<Contact>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Contact> compute() {
                // The observer is registered on the first compute only; it is added as a weak
                // observer, so the reference kept in _observer is what keeps it alive while this
                // LiveData exists.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("contact") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to the contact table, even one that touches no filtered
                            // row, marks the data stale and schedules compute again.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
                    final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    // The list is presized to the row count; a query with no matches returns an
                    // empty list, not null.
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contact _item;
                        final String _tmpContactId;
                        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        final Boolean _tmpBlock;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfBlock)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfBlock);
                        }
                        _tmpBlock = _tmp == null ? null : _tmp != 0;
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item = new Contact(_tmpContactId, _tmpName, _tmpBlock, _tmpAvatar, _tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement is kept for the next compute.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public Contact[] getAllCorporateContacts() {
        // Status 1 rows with a non-empty name, sorted by name; rows whose name is NULL are also
        // left out, since NULL <> '' is not true.
        final String _sql = "SELECT * FROM contact WHERE name <> '' AND status = 1 ORDER BY  name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
            final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            // The array is sized from getCount and filled in cursor order, with _index advancing
            // once per row; an empty result gives a zero-length array.
            final Contact[] _result = new Contact[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final Contact _item;
                final String _tmpContactId;
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final Boolean _tmpBlock;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBlock)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBlock);
                }
                _tmpBlock = _tmp == null ? null : _tmp != 0;
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item = new Contact(_tmpContactId, _tmpName, _tmpBlock, _tmpAvatar, _tmpStatus);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData getAllTelloContacts() {
        // Same filter as getAllFilteredTelloContacts without the text match: statuses 0 and 2,
        // non-empty names, ordered by name.
        final String _sql = "SELECT * FROM contact WHERE name <> '' AND (status = 0 OR status = 2) ORDER BY  name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // As in the filtered query, the statement lives as long as the LiveData and is released in
        // finalize, while the contact-table observer triggers recomputation.
        return new ComputableLiveData<List<Contact>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Contact> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("contact") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
                    final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contact _item;
                        final String _tmpContactId;
                        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        final Boolean _tmpBlock;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfBlock)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfBlock);
                        }
                        _tmpBlock = _tmp == null ? null : _tmp != 0;
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item = new Contact(_tmpContactId, _tmpName, _tmpBlock, _tmpAvatar, _tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }.getLiveData();
    }
}
