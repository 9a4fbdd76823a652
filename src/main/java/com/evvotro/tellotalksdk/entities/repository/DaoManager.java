// Hands PreferenceManager and TTAccountRepository the DAOs of the chat SDK's one Room database,
// opened once with the application context. The repositories call the DAOs
// synchronously, so main-thread queries are allowed.
package com.evvotro.tellotalksdk.entities.repository;

import android.content.Context;

import androidx.room.Room;

import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.manager.AppDatabase;

public class DaoManager {
    private static DaoManager instance;

    private final AppDatabase database;

    private DaoManager(AppDatabase database) {
        this.database = database;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DaoManager(Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "tellotalk.db")
                    .allowMainThreadQueries().build());
        }
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DaoManager.init(context) was not called");
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public PreferenceDao getPreferenceDao() {
        return database.preferenceDao();
    }

    public TTAccountDao getTTAccountDao() {
        return database.accountDao();
    }
}
