/*
 * Declares conversation storage: insert returning a long, update, delete, lookup by id, a full
 * list, an unread count and clearing, plus two queries returned as untyped LiveData, so callers
 * must cast the values they observe.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.lifecycle.LiveData;

import com.evvotro.tellotalksdk.entities.TTConversation;

import java.util.List;

public interface TTConversationDao
{
    long insertConversation(TTConversation conversation);

    void updateConversation(TTConversation conversation);

    void deleteConversation(TTConversation conversation);

    List<TTConversation> getAllConversations();

    void clearTable();

    TTConversation getConversation(String conversation_id);

    int getConversationUnreadCount();

    LiveData getAllConversationList(boolean unread);

    LiveData getFilteredConversationList(String search);
}
