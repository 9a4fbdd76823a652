// The MessageReceipt row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

import java.util.Date;

/**
 * Links a message, its conversation and a contact with the times the message was delivered and
 * read; with only the empty constructor, every field is null until set.
 */
public class MessageReceipt {
    private String contactJid;
    private String conversationId;
    private Date timeRead;
    private Date timeDelivered;
    private String messageId;

    public MessageReceipt() {
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller changing it changes this receipt;
     * the same holds for getTimeDelivered and both setters.
     */
    public Date getTimeRead() {
        return timeRead;
    }

    public void setTimeRead(Date timeRead) {
        this.timeRead = timeRead;
    }

    public Date getTimeDelivered() {
        return timeDelivered;
    }

    public void setTimeDelivered(Date timeDelivered) {
        this.timeDelivered = timeDelivered;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
