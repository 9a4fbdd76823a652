/*
 * Declares the Room database and its single DAO accessor.
 */
package com.brisaza.internationalization.data.db;

import androidx.room.RoomDatabase;

import app.database.DatabaseDao;

public abstract class TruckerDatabase extends RoomDatabase {
    public abstract DatabaseDao truckerDao();
}
