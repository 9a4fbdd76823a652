/*
 * Declares storage for account rows: single insert, update and delete, lookup of the first row or
 * by user name, and clearing.
 */
package com.evvotro.tellotalksdk.entities.dao;

import com.evvotro.tellotalksdk.entities.TTAccount;

public interface TTAccountDao
{
    void insertAccount(TTAccount account);

    void deleteAccount(TTAccount account);

    void updateAccount(TTAccount account);

    TTAccount getAccount();

    TTAccount getAccount(String user_name);

    void clearTable();
}
