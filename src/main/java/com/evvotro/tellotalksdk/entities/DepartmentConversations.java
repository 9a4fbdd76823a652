// The DepartmentConversations row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

/**
 * Pairs one Department with one TTConversation; both start null, and each setter stores the
 * reference it is given.
 */
public class DepartmentConversations {
    private Department department;
    private TTConversation conversation;

    public DepartmentConversations() {
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this pair.
     */
    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public TTConversation getConversation() {
        return conversation;
    }

    public void setConversation(TTConversation conversation) {
        this.conversation = conversation;
    }
}
