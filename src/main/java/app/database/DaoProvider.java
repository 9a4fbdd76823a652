/*
 * Room-backed access to `internationalization_table`, with each operation run on the database
 * through `CoroutinesRoom` as a suspend call. Reads map cursor rows to
 * `InternationalizationEntity`. Inserts go through the `dao` helper, and deletes use a reusable
 * statement from `secondDao`. The two writes wrap their work in explicit transactions.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui4.DaoFactory;
import app.ui4.ParcelableRecordFour;

import com.brisaza.internationalization.data.db.entities.InternationalizationEntity;

import dao.TruckerDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DaoProvider implements TruckerDao {
    public final RoomDatabase database;

    /**
     * Used by `insertAll` to bind and insert entities.
     */
    public final DaoFactory dao;
    /**
     * Supplies the prepared statement that `clearAll` acquires and releases.
     */
    public final ParcelableRecordFour secondDao;

    public DaoProvider(RoomDatabase database) {
        this.database = database;
        this.dao = new DaoFactory(this, database, 7);
        this.secondDao = new ParcelableRecordFour(this, database, 1);
    }

    /** Every stored translation. */
    @Override
    public Object getAll(Continuation<? super List<InternationalizationEntity>> continuation) {
        // Takes no bind arguments, hence 0. The query object is pooled, so it must be released
        // once the cursor is done.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM internationalization_table", 0);
        // `false` runs the read outside a transaction; `null` means no cancellation signal.
        return CoroutinesRoom.execute(database, false, null, () -> {
            Cursor cursor = database.query(query, null);
            try {
                // Each lookup throws if the column is missing, so a schema mismatch fails fast
                // instead of returning wrong data.
                int key = cursor.getColumnIndexOrThrow("key");
                int ur = cursor.getColumnIndexOrThrow("ur");
                int eng = cursor.getColumnIndexOrThrow("eng");
                List<InternationalizationEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // `key` and `ur` are read as they are. Only `eng` is checked for SQL NULL and
                    // passed as Java null.
                    rows.add(new InternationalizationEntity(cursor.getString(key), cursor.getString(ur),
                            cursor.isNull(eng) ? null : cursor.getString(eng)));
                }
                return rows;
            } finally {
                // Runs even when mapping throws, so the cursor is closed and the pooled query
                // returned on every path.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /** Stores the translations in one transaction. */
    @Override
    public Object insertAll(List<InternationalizationEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // One transaction around the whole list: if any insert throws,
            // `setTransactionSuccessful` is skipped and `endTransaction` rolls back all rows.
            database.beginTransaction();
            try {
                dao.insert(entities);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    /** Empties the translations table. */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Acquired before the transaction opens and released in the outer `finally`, so the
            // statement goes back to `secondDao` even if the delete fails.
            SupportSQLiteStatement statement = secondDao.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                secondDao.release(statement);
            }
        }, continuation);
    }
}
