// The base of the chat SDK's message lists (the message bindings and view holders use it).
// The bindings take it as a bound variable and observe it, so it is an Observable adapter.
package com.evvotro.tellotalksdk.ui.adapters;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView;
import com.evvotro.tellotalksdk.entities.TTMessage;

public abstract class BaseMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Opens the file, image or location of a message (its row's click). */
    public abstract void openDownloadable(TTMessage message);

    /** Offers a shared contact's number to the address book. */
    public abstract void addContactIntoAddressBook(String contact);

    /** Scrolls the list to the message a reply points at. */
    public abstract void scrollToReplyMessage(TTMessage replyMessage);

    /** Opens a link of a message (its preview or a news button). */
    public abstract void onLinkClicked(String url);
}
