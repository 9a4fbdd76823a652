/*
 * A Room open-helper delegate for the translations database. Room calls createAllTables to build
 * the schema, dropAllTables to remove it, and onOpen each time a connection opens. onOpen hands
 * the opened database to its owner, starts the owner's invalidation tracker, and then runs the
 * registered open callbacks.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * TruckerDatabase_Impl's open-helper delegate, which creates, drops and
 * opens the one table of the translations database (internationalization_table) at the given version.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owner, which onOpen casts to TruckerDatabase_Impl, so it must be one.
     */
    private final RoomDatabase database;

    public DatabaseDelegate(RoomDatabase database, int version, int tables) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS turns a repeat call into a no-op. Each key holds one row, `ur` is required
        // and `eng` may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `internationalization_table` (`key` TEXT NOT NULL, `ur` TEXT NOT NULL, `eng` TEXT DEFAULT NULL, PRIMARY KEY(`key`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `internationalization_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The owner gets the database and its tracker starts before any callback runs, so each
        // callback sees a ready database.
        List<RoomDatabase.Callback> callbacks = com.brisaza.internationalization.data.db.TruckerDatabase_Impl.getCallbacksForOpen(
                (com.brisaza.internationalization.data.db.TruckerDatabase_Impl) database);
        com.brisaza.internationalization.data.db.TruckerDatabase_Impl.setDatabase(
                (com.brisaza.internationalization.data.db.TruckerDatabase_Impl) database, db);
        // What RoomDatabase.internalInitInvalidationTracker does (protected there).
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
        // A null list means no callbacks were registered.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
