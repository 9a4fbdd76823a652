// The chat SDK's access to stored messages (its Room implementation's pieces: TTMessageDao_Impl$2..$12,
// MessageInsertionAdapter, MessageListLiveData, DeleteMessagesByTypeBeforeQuery).
package com.evvotro.tellotalksdk.entities.dao;

import androidx.lifecycle.LiveData;

import com.evvotro.tellotalksdk.entities.TTMessage;

import java.util.Date;
import java.util.List;

public interface TTMessageDao {
    void insertMessage(TTMessage message);

    void updateMessage(TTMessage message);

    void deleteMessage(TTMessage message);

    void updateCaption(String caption, String messageId);

    void deleteMessagesByTypeBefore(String dptType, Date before);

    void clearTable();

    LiveData<List<TTMessage>> getConversationMessages(String conversationId);
}
