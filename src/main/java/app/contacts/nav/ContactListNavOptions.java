/*
 * Holds two shared ComposableLambda instances, built once when the class loads. Each wraps a
 * ContactsContentLambda taken from its companion, with a fixed key and the false flag.
 */
package app.contacts.nav;

import ui.compose.wrappers.ComposableLambda;

public abstract class ContactListNavOptions {
    public static final ComposableLambda contactListOptions;
    public static final ComposableLambda contactPickerOptions;

    static {
        ContactsContentLambda contactItemContent = ContactsContentLambda.Companion.getNO_CONTACTS_ITEM();
        contactListOptions = new ComposableLambda(contactItemContent, false, 174653727);
        ContactsContentLambda animatedBarContent = ContactsContentLambda.Companion.getBRAND_BANNER();
        contactPickerOptions = new ComposableLambda(animatedBarContent, false, -602730500);
    }
}
