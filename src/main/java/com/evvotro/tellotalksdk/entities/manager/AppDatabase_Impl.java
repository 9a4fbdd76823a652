/*
 * Implements the app's Room database on top of SQLite. It defines seven tables: account, messages,
 * preference, conversation, contact, receipt and departments. createOpenHelper packages the schema
 * logic (create, drop, open and post-migration validation) into a RoomOpenHelper delegate and
 * hands it to the configured SQLite helper factory. The invalidation tracker watches the same
 * seven tables so observers can learn when they change. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO accessor builds its implementation once, on
 * first use, and shares it with all later callers.
 */
package com.evvotro.tellotalksdk.entities.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.evvotro.tellotalksdk.entities.dao.ContactDao;
import com.evvotro.tellotalksdk.entities.dao.ContactDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk.entities.dao.MessageReceiptDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao_Impl;
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao;
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao_Impl;

import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ledger.ui.LedgerScreens;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that the rest of the SDK reaches through the abstract AppDatabase accessors.
 * Its DAO fields start null and are filled lazily by the accessor methods.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unlocked fast-path read in its accessor sees either null or
   * a fully constructed instance. Without volatile, a thread could see a half-built object
   * published by another thread.
   */
  private volatile TTAccountDao _tTAccountDao;

  private volatile TTMessageDao _tTMessageDao;

  private volatile PreferenceDao _preferenceDao;

  private volatile TTConversationDao _tTConversationDao;

  private volatile ContactDao _contactDao;

  private volatile MessageReceiptDao _messageReceiptDao;

  private volatile DepartmentDao _departmentDao;

  /**
   * Room calls this once while building the database. The returned helper opens the file and
   * routes create, upgrade and open events through the RoomOpenHelper built below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or just opening. A schema change
    // needs this number raised and a matching migration, or validateMigration will reject the
    // result.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userName` TEXT NOT NULL, `displayName` TEXT, `avatar` TEXT, `tokenId` TEXT, `accessToken` TEXT, PRIMARY KEY(`userName`))");
        // The messages table has 37 columns with messageId as its sole key. Every NOT NULL column
        // here must be marked notNull=true in the matching validateMigration entry, or a migrated
        // database would fail the comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT NOT NULL, `contactId` TEXT, `conversationId` TEXT, `message` TEXT, `msgType` TEXT, `msgStatus` INTEGER, `isDeleted` INTEGER NOT NULL, `isEdited` INTEGER NOT NULL, `replyMsgId` TEXT, `msgDate` INTEGER, `systemDate` INTEGER, `caption` TEXT, `customData` TEXT, `receiverId` TEXT, `profileId` TEXT, `chatId` TEXT, `departmentid` TEXT, `departmentName` TEXT, `viewId` TEXT, `viewDet` TEXT, `viewOptionId` TEXT, `originalFileName` TEXT, `msgHeading` TEXT, `msgURL` TEXT, `thumbnail` TEXT, `dptType` TEXT, `button_det` TEXT, `isFeedback` INTEGER NOT NULL, `departmentName_u` TEXT, `dptImage` TEXT, `audio_Length` TEXT, `read_count` INTEGER NOT NULL, `displayStatus` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `relativeFilePath` TEXT, `transmissionCancelled` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`contactJid` TEXT NOT NULL, `conversationName` TEXT, `status` INTEGER NOT NULL, `created` INTEGER, `mode` INTEGER NOT NULL, `isCe` INTEGER NOT NULL, `attributes` TEXT, `lastMessageId` TEXT, `unreadCount` INTEGER NOT NULL, `orderFlag` INTEGER NOT NULL, `role` INTEGER NOT NULL, `hasMessage` INTEGER NOT NULL, PRIMARY KEY(`contactJid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`contactId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `block` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // The receipt key is composite, so one row exists per contact per message. The same
        // messageId may appear under many contactJid values, but a repeated (contactJid,
        // messageId) pair collides with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`contactJid` TEXT NOT NULL, `conversationId` TEXT, `timeRead` INTEGER, `timeDelivered` INTEGER, `messageId` TEXT NOT NULL, PRIMARY KEY(`contactJid`, `messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`dptId` TEXT NOT NULL, `dptName` TEXT, `dptType` TEXT, `dptImage` TEXT, `deptTag` TEXT, `name_u` TEXT, PRIMARY KEY(`dptId`))");
        // room_master_table holds a single row with fixed id 42. On later opens, RoomOpenHelper
        // reads that row to check that the file was built from this exact schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must equal the first hash passed after the delegate at the end of the
        // constructor. If they differ, opening an existing file is treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ed615f79f3af5d7ef403bffb9610778b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `preference`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `departments`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
            LedgerScreens.requireNotNullParam(_db, "db");
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialised and before any callback
        // runs, because both work through the open database. The listener callbacks run last so
        // they can already query observed tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // default origin. A position of 1 marks the first key column and 0 marks a column outside
        // the key. For account, only userName is 1, matching PRIMARY KEY(userName).
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, 0));
        _columnsAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 0));
        _columnsAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 0));
        _columnsAccount.put("tokenId", new TableInfo.Column("tokenId", "TEXT", false, 0, null, 0));
        _columnsAccount.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 0));
        // Empty foreign-key and index sets state that the expected table has neither. They are
        // compared as part of TableInfo equality.
        final HashSet _foreignKeysAccount = new HashSet(0);
        final HashSet _indicesAccount = new HashSet(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // If the table is missing entirely, the read result has no columns and cannot equal the
        // expected info, so the check below throws.
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          // The message prints both descriptions side by side, which is the quickest way to see
          // which column's type, nullability or key position drifted.
          throw new IllegalStateException("Migration didn't properly handle account(com.evvotro.tellotalksdk.entities.TTAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The map is sized to the 37 columns of the CREATE statement. Adding a field to messages
        // means editing the CREATE statement, this map and the schema hashes together.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(37);
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 0));
        _columnsMessages.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 0));
        _columnsMessages.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, 0));
        _columnsMessages.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", false, 0, null, 0));
        // isDeleted is checked as notNull=true, mirroring its NOT NULL declaration. msgStatus
        // above is notNull=false because its column allows NULL.
        _columnsMessages.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("replyMsgId", new TableInfo.Column("replyMsgId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("msgDate", new TableInfo.Column("msgDate", "INTEGER", false, 0, null, 0));
        _columnsMessages.put("systemDate", new TableInfo.Column("systemDate", "INTEGER", false, 0, null, 0));
        _columnsMessages.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 0));
        _columnsMessages.put("customData", new TableInfo.Column("customData", "TEXT", false, 0, null, 0));
        _columnsMessages.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("departmentid", new TableInfo.Column("departmentid", "TEXT", false, 0, null, 0));
        _columnsMessages.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, 0));
        _columnsMessages.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("viewDet", new TableInfo.Column("viewDet", "TEXT", false, 0, null, 0));
        _columnsMessages.put("viewOptionId", new TableInfo.Column("viewOptionId", "TEXT", false, 0, null, 0));
        _columnsMessages.put("originalFileName", new TableInfo.Column("originalFileName", "TEXT", false, 0, null, 0));
        _columnsMessages.put("msgHeading", new TableInfo.Column("msgHeading", "TEXT", false, 0, null, 0));
        _columnsMessages.put("msgURL", new TableInfo.Column("msgURL", "TEXT", false, 0, null, 0));
        _columnsMessages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 0));
        _columnsMessages.put("dptType", new TableInfo.Column("dptType", "TEXT", false, 0, null, 0));
        _columnsMessages.put("button_det", new TableInfo.Column("button_det", "TEXT", false, 0, null, 0));
        _columnsMessages.put("isFeedback", new TableInfo.Column("isFeedback", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("departmentName_u", new TableInfo.Column("departmentName_u", "TEXT", false, 0, null, 0));
        _columnsMessages.put("dptImage", new TableInfo.Column("dptImage", "TEXT", false, 0, null, 0));
        _columnsMessages.put("audio_Length", new TableInfo.Column("audio_Length", "TEXT", false, 0, null, 0));
        _columnsMessages.put("read_count", new TableInfo.Column("read_count", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("displayStatus", new TableInfo.Column("displayStatus", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("relativeFilePath", new TableInfo.Column("relativeFilePath", "TEXT", false, 0, null, 0));
        _columnsMessages.put("transmissionCancelled", new TableInfo.Column("transmissionCancelled", "INTEGER", true, 0, null, 0));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 0));
        final HashSet _foreignKeysMessages = new HashSet(0);
        final HashSet _indicesMessages = new HashSet(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.evvotro.tellotalksdk.entities.TTMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // preference is a plain key/value table whose key is the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsPreference = new HashMap<String, TableInfo.Column>(2);
        _columnsPreference.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 0));
        _columnsPreference.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 0));
        final HashSet _foreignKeysPreference = new HashSet(0);
        final HashSet _indicesPreference = new HashSet(0);
        final TableInfo _infoPreference = new TableInfo("preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        final TableInfo _existingPreference = TableInfo.read(_db, "preference");
        if (!_infoPreference.equals(_existingPreference)) {
          throw new IllegalStateException("Migration didn't properly handle preference(com.evvotro.tellotalksdk.entities.Preference).\n"
                  + " Expected:\n" + _infoPreference + "\n"
                  + " Found:\n" + _existingPreference);
        }
        // conversation is keyed by contactJid alone, so each contact has at most one conversation
        // row.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsConversation.put("contactJid", new TableInfo.Column("contactJid", "TEXT", true, 1, null, 0));
        _columnsConversation.put("conversationName", new TableInfo.Column("conversationName", "TEXT", false, 0, null, 0));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 0));
        _columnsConversation.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("isCe", new TableInfo.Column("isCe", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 0));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, 0));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("orderFlag", new TableInfo.Column("orderFlag", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 0));
        _columnsConversation.put("hasMessage", new TableInfo.Column("hasMessage", "INTEGER", true, 0, null, 0));
        final HashSet _foreignKeysConversation = new HashSet(0);
        final HashSet _indicesConversation = new HashSet(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (!_infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle conversation(com.evvotro.tellotalksdk.entities.TTConversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // In contact, block is a nullable INTEGER while status is NOT NULL. The notNull flags
        // below must keep that difference.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 0));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 0));
        _columnsContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 0));
        _columnsContact.put("block", new TableInfo.Column("block", "INTEGER", false, 0, null, 0));
        _columnsContact.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 0));
        final HashSet _foreignKeysContact = new HashSet(0);
        final HashSet _indicesContact = new HashSet(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle contact(com.evvotro.tellotalksdk.entities.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(5);
        // contactJid takes key position 1 and messageId (below) takes position 2. This order
        // follows PRIMARY KEY(contactJid, messageId); listing the key the other way round in the
        // CREATE statement would fail this check.
        _columnsReceipt.put("contactJid", new TableInfo.Column("contactJid", "TEXT", true, 1, null, 0));
        _columnsReceipt.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 0));
        _columnsReceipt.put("timeRead", new TableInfo.Column("timeRead", "INTEGER", false, 0, null, 0));
        _columnsReceipt.put("timeDelivered", new TableInfo.Column("timeDelivered", "INTEGER", false, 0, null, 0));
        _columnsReceipt.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 2, null, 0));
        final HashSet _foreignKeysReceipt = new HashSet(0);
        final HashSet _indicesReceipt = new HashSet(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          throw new IllegalStateException("Migration didn't properly handle receipt(com.evvotro.tellotalksdk.entities.MessageReceipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // departments is keyed by dptId; its other five columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDepartments = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartments.put("dptId", new TableInfo.Column("dptId", "TEXT", true, 1, null, 0));
        _columnsDepartments.put("dptName", new TableInfo.Column("dptName", "TEXT", false, 0, null, 0));
        _columnsDepartments.put("dptType", new TableInfo.Column("dptType", "TEXT", false, 0, null, 0));
        _columnsDepartments.put("dptImage", new TableInfo.Column("dptImage", "TEXT", false, 0, null, 0));
        _columnsDepartments.put("deptTag", new TableInfo.Column("deptTag", "TEXT", false, 0, null, 0));
        _columnsDepartments.put("name_u", new TableInfo.Column("name_u", "TEXT", false, 0, null, 0));
        final HashSet _foreignKeysDepartments = new HashSet(0);
        final HashSet _indicesDepartments = new HashSet(0);
        final TableInfo _infoDepartments = new TableInfo("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final TableInfo _existingDepartments = TableInfo.read(_db, "departments");
        if (!_infoDepartments.equals(_existingDepartments)) {
          throw new IllegalStateException("Migration didn't properly handle departments(com.evvotro.tellotalksdk.entities.Department).\n"
                  + " Expected:\n" + _infoDepartments + "\n"
                  + " Found:\n" + _existingDepartments);
        }
      }
    }, "ed615f79f3af5d7ef403bffb9610778b", "275356920819f16ef22bad1a9c62cb2a");
    // The SQLite helper is configured with the context and file name taken from Room's
    // configuration. The RoomOpenHelper callback is attached so the file's lifecycle events reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    // The factory held by the configuration decides which concrete SQLite helper is created. This
    // class only supplies the configuration.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    Object o = new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), "account","messages","preference","conversation","contact","receipt","departments");
    return (InvalidationTracker) o;
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can be slow, so this refuses to run on the main thread.
    super.assertNotMainThread();
    // Uses the writable connection, since every statement below modifies data.
    final SupportSQLiteDatabase _db = ((SupportSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only if all seven deletes succeed. If any throws,
      // endTransaction in the finally block rolls back, so either every table is cleared or none
      // is.
      super.beginTransaction();
      // With no foreign keys between the tables, the delete order does not matter.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `preference`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `departments`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log content into the main file before compaction. The
      // cursor is closed at once because its result is not used. This also runs when a delete
      // failed, since it sits in the finally block.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when no outer transaction is still open on this connection. Inside one,
      // the checkpoint above is the only compaction step.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TTAccountDao accountDao() {
    if (_tTAccountDao != null) {
      return _tTAccountDao;
    } else {
      synchronized(this) {
        if(_tTAccountDao == null) {
          _tTAccountDao = new TTAccountDao_Impl(this);
        }
        return _tTAccountDao;
      }
    }
  }

  @Override
  public TTMessageDao ttMessageDao() {
    if (_tTMessageDao != null) {
      return _tTMessageDao;
    } else {
      synchronized(this) {
        if(_tTMessageDao == null) {
          _tTMessageDao = new TTMessageDao_Impl(this);
        }
        return _tTMessageDao;
      }
    }
  }

  @Override
  public PreferenceDao preferenceDao() {
    if (_preferenceDao != null) {
      return _preferenceDao;
    } else {
      synchronized(this) {
        if(_preferenceDao == null) {
          _preferenceDao = new PreferenceDao_Impl(this);
        }
        return _preferenceDao;
      }
    }
  }

  @Override
  public TTConversationDao ttConversationDao() {
    if (_tTConversationDao != null) {
      return _tTConversationDao;
    } else {
      synchronized(this) {
        if(_tTConversationDao == null) {
          _tTConversationDao = new TTConversationDao_Impl(this);
        }
        return _tTConversationDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public MessageReceiptDao messageReceiptDao() {
    if (_messageReceiptDao != null) {
      return _messageReceiptDao;
    } else {
      synchronized(this) {
        if(_messageReceiptDao == null) {
          _messageReceiptDao = new MessageReceiptDao_Impl(this);
        }
        return _messageReceiptDao;
      }
    }
  }

  @Override
  public DepartmentDao departmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }
}
