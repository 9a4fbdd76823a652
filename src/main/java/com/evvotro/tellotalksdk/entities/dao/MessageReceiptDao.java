// The chat SDK's access to read and delivery receipts (its Room implementation is
// MessageReceiptDao_Impl).
package com.evvotro.tellotalksdk.entities.dao;

import androidx.lifecycle.LiveData;

import com.evvotro.tellotalksdk.entities.MessageReceipt;

import java.util.List;

/**
 * The counts and single-receipt lookups are synchronous calls, while the delivered, read, sent and
 * P2 lookups return LiveData to be observed. DaoManager's database allows main-thread queries.
 */
public interface MessageReceiptDao {
    void insertMessageReceipt(MessageReceipt receipt);

    void deleteMessageReceipt(MessageReceipt receipt);

    void updateMessageReceipt(MessageReceipt receipt);

    void deleteReceiptsForConversation(String conversationId);

    void deleteMessageReceiptForMessage(String messageId);

    List<MessageReceipt> getAllMessageReceiptForConversation(String messageId);

    LiveData<List<MessageReceipt>> getAllDeliveredMessageReceiptForConversation(String messageId);

    LiveData<List<MessageReceipt>> getAllReadMessageReceiptForConversation(String messageId);

    LiveData<List<MessageReceipt>> getAllSentMessageReceiptForConversation(String messageId);

    LiveData<MessageReceipt> getReceiptForP2(String messageId);

    int getDeliveredReceiptCount(String messageId);

    int getReadReceiptCount(String messageId);

    int getTotalUserCount(String messageId);

    /**
     * Finds one receipt by matching both the message id and the recipient.
     */
    MessageReceipt getMessageReceiptForSingleMessage(String messageId, String recipient);
}
