/*
 * Gives one shared access point to the stored account. Each call fetches the account DAO from
 * DaoManager and passes straight through to it.
 */
package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.TTAccount;

public class TTAccountRepository {
    private static TTAccountRepository instance;

    public static TTAccountRepository getInstance() {
        if (instance == null) {
            instance = new TTAccountRepository();
        }
        return instance;
    }

    public void clearTable() {
        DaoManager.getInstance().getTTAccountDao().clearTable();
    }

    public TTAccount getAccount() {
        return DaoManager.getInstance().getTTAccountDao().getAccount();
    }

    public void insertAccount(TTAccount ttAccount) {
        DaoManager.getInstance().getTTAccountDao().insertAccount(ttAccount);
    }

    /**
     * Looks the account up by phone number, while the no-argument overload leaves the choice of
     * row to the DAO.
     */
    public TTAccount getAccount(String phoneNum) {

        return DaoManager.getInstance().getTTAccountDao().getAccount(phoneNum);
    }
}
