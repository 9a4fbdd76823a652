/*
 * A reusable Room statement that removes every row of internationalization_table each time it
 * runs.
 */
package app.ui4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** DaoProvider's statement that empties the translations table. */
public final class ParcelableRecordFour extends SharedSQLiteStatement {
    public ParcelableRecordFour(Object owner, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With no WHERE clause, all translations go at once.
        return "DELETE FROM internationalization_table";
    }
}
