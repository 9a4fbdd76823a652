/*
 * A Room insertion adapter that writes translation rows into internationalization_table; Room uses
 * createQuery for the statement and calls bind for each entity before running it.
 */
package app.ui4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brisaza.internationalization.data.db.entities.InternationalizationEntity;

/**
 * DaoProvider's insert statement for the translations; a row of the same
 * key replaces the stored one.
 */
public final class DaoFactory extends EntityInsertionAdapter<InternationalizationEntity> {
    public DaoFactory(Object owner, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `internationalization_table` (`key`,`ur`,`eng`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, InternationalizationEntity entity) {
        // Placeholders are 1-based in the query's column order key, ur, eng; bindString rejects
        // null, so key and ur must be non-null, and only eng may be stored as NULL.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getUr());
        if (entity.getEng() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEng());
        }
    }
}
