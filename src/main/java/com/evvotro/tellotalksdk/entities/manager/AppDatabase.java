// The chat SDK's database, one DAO a table (its Room implementation is AppDatabase_Impl).
package com.evvotro.tellotalksdk.entities.manager;

import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.dao.ContactDao;
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao;

/**
 * Room generates the concrete class. DaoManager opens one instance as tellotalk.db with
 * main-thread queries allowed, so any DAO here may be called on the UI thread.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract TTAccountDao accountDao();

    /**
     * TTMessageRepository does not use this DAO: it queries the messages table through the
     * database directly.
     */
    public abstract TTMessageDao ttMessageDao();

    public abstract PreferenceDao preferenceDao();

    public abstract TTConversationDao ttConversationDao();

    public abstract ContactDao contactDao();

    public abstract MessageReceiptDao messageReceiptDao();

    public abstract DepartmentDao departmentDao();
}
