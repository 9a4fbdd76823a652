// Written from its callers (the message bindings and view holders): the base of the chat SDK's message
// lists. The bindings take it as a bound variable and observe it, so it is an Observable adapter.
package com.evvotro.tellotalksdk.ui.adapters;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView;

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
}
