package app.database;

import androidx.room.RoomDatabase;

import app.ui4.DaoFactory;
import app.ui4.ParcelableRecordFour;

public final class DaoProvider implements DatabaseBinding {
    public final RoomDatabase database;

    public final DaoFactory dao;
    public final ParcelableRecordFour secondDao;

    /**
     * Both DAOs are created eagerly here and share this provider and its database.
     */
    public DaoProvider(RoomDatabase database) {
        this.database = database;
        this.dao = new DaoFactory(this, database, 7);
        this.secondDao = new ParcelableRecordFour(this, database, 1);
    }
}
