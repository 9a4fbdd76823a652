package com.brisaza.internationalization.data.db;

import androidx.room.RoomDatabase;

import dao.TruckerDao;

/**
 * Room database whose only DAO is exposed through truckerDao.
 */
public abstract class TruckerDatabase extends RoomDatabase {
    public abstract TruckerDao truckerDao();
}
