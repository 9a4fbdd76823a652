// The chat SDK's access to stored contacts (its Room implementation is ContactDao_Impl).
package com.evvotro.tellotalksdk.entities.dao;

import androidx.lifecycle.LiveData;

import com.evvotro.tellotalksdk.entities.Contact;

import java.util.List;

/**
 * ContactDao_Impl supplies the queries. The two LiveData methods use the raw type, so an observer
 * must cast each value it receives. getAllCorporateContacts returns an array that is read at once.
 */
public interface ContactDao {
    void insertContact(Contact contact);

    void deleteContact(Contact contact);

    void insertContacts(List<Contact> list);

    void updateContact(Contact contact);

    void clearTable();

    void clearTableForCorporate();

    void clearTableForCustomContacts();

    Contact getContact();

    Contact getContactFromJid(String contactId);

    LiveData getAllFilteredTelloContacts(String query);

    Contact[] getAllCorporateContacts();

    LiveData getAllTelloContacts();
}
