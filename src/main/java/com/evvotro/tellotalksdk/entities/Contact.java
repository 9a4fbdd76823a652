// The Contact row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

public class Contact {
    private String contactId;
    private String name;
    private String avatar;
    /**
     * A boxed Boolean, so block can be null as well as true or false; getBlock returns that null,
     * and unboxing it throws.
     */
    private Boolean block;
    private int status;

    /**
     * Leaves every field null except status, which starts at 0.
     */
    public Contact() {
    }

    /**
     * Arguments come as id, name, block, avatar, status, which is not the field order, so check
     * avatar and block at each call site.
     */
    public Contact(String contactId, String name, Boolean block, String avatar, int status) {
        this.contactId = contactId;
        this.name = name;
        this.block = block;
        this.avatar = avatar;
        this.status = status;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getBlock() {
        return block;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
