/*
 * Room's concrete implementation of TruckerDatabase over a single table,
 * internationalization_table. It creates the DAO lazily once per instance and clears the table in
 * a transaction. It also builds the open helper from Room's configuration, with no auto-migrations
 * and no type converters. The static accessors expose base-class state to the open-callback
 * delegate.
 */
package com.brisaza.internationalization.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegates.DatabaseDelegate;

import dao.TruckerDao;
import app.database.DaoProvider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TruckerDatabase_Impl extends TruckerDatabase {
  // The field is volatile so the double-checked creation in truckerDao publishes a fully built
  // DaoProvider to other threads.
  public volatile DaoProvider _daoProvider;

  // Static accessors to the protected callback list and database of the base class.
  public static List getCallbacksForDrop(TruckerDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(TruckerDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(TruckerDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getCallbacksForOpen(TruckerDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final TruckerDao truckerDao() {
    // The fast path skips locking once the DAO exists, and the second check inside the lock stops
    // two threads that both saw null from creating two providers.
    if (this._daoProvider != null) {
      return this._daoProvider;
    } else {
      synchronized(this) {
        if(this._daoProvider == null) {
          this._daoProvider = new DaoProvider(this);
        }
        return this._daoProvider;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room forbids this blocking delete on the main thread and throws there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `internationalization_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even if the delete throws, in
      // which case it rolls back.
      super.endTransaction();
      // The checkpoint folds write-ahead-log pages back into the main file so the following VACUUM
      // can reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only internationalization_table is tracked for change notifications, with no shadow tables
    // or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "internationalization_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two strings are the schema identity hashes that RoomOpenHelper compares with the ones
    // stored in the database file when it opens it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseDelegate(this, 2, 1),
        "d2f6c344e0bbfd1599d45bb6e93f3a7e", "04ed8c8052134c6843c244bf4433a140");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The helper comes from the factory in the configuration, so the builder's choice of SQLite
    // implementation is respected.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so schema changes need manual migrations or a
    // destructive fallback.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TruckerDao is registered with an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(TruckerDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
