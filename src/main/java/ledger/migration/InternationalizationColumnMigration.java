/*
 * Room migration that adds a nullable TEXT column eng to internationalization_table. Existing rows
 * get NULL, and the version pair comes from the caller.
 */
package ledger.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InternationalizationColumnMigration extends Migration {
    public InternationalizationColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        String ADD_COLUMN = "ALTER TABLE internationalization_table ADD COLUMN eng TEXT DEFAULT NULL";
        db.execSQL(ADD_COLUMN);
    }
}
