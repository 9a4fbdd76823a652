// The TTConversation row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

import java.util.Date;

/**
 * Describes one conversation: its contact, name, status, creation time, mode, attributes string,
 * last message and unread count. The seven-argument constructor sets only seven fields, so
 * lastMessageId stays null, unreadCount, orderFlag and role stay 0, and hasMessage stays false
 * until their setters run.
 */
public class TTConversation {
    private String contactJid;
    private String conversationName;
    private int status;
    private Date created;
    private int mode;
    private boolean isCe;
    private String attributes;
    private String lastMessageId;
    private int unreadCount;
    private int orderFlag;
    private int role;
    private boolean hasMessage;

    public TTConversation() {
    }

    /**
     * Takes conversationName before contactJid, the reverse of the field order; both are Strings,
     * so swapping them compiles and silently mixes the two up.
     */
    public TTConversation(String conversationName, String contactJid, int status, Date created, int mode, boolean isCe, String attributes) {
        this.conversationName = conversationName;
        this.contactJid = contactJid;
        this.status = status;
        this.created = created;
        this.mode = mode;
        this.isCe = isCe;
        this.attributes = attributes;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this conversation's
     * creation time.
     */
    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The isCe field is read with isCe() but written with setCe(), which drops the prefix.
     */
    public boolean isCe() {
        return isCe;
    }

    public void setCe(boolean isCe) {
        this.isCe = isCe;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Takes any int, with no check that the count stays at or above zero.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }
}
