/*
 * Declares key/value preference storage: batch insert, update and delete, lookup by key, and
 * clearing every row.
 */
package com.evvotro.tellotalksdk.entities.dao;

import com.evvotro.tellotalksdk.entities.Preference;

public interface PreferenceDao
{
    void insertValue(Preference... preference);

    Preference getValue(String _key);

    void deleteValue(Preference... preference);

    void updateValue(Preference... preference);

    void clearTable();
}
