// Chat SDK: the conversation screen, as far as its binding
// (ActivityConversationBinding) calls it: the keyboard language picked in the language bar and the message
// being replied to. Its binding observes it (the reply preview follows replyMessage).
package com.evvotro.tellotalksdk.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.entities.TTMessage;

public class ConversationActivity extends AppCompatActivity implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private int keyboardLanguage;
    private TTMessage replyMessage;

    /** Index 0 to 6 of the language buttons of the bar. */
    public void onLanguageClick(int language) {
        keyboardLanguage = language;
    }

    public int getKeyboardLanguage() {
        return keyboardLanguage;
    }

    /** Null when no reply is being written. */
    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(TTMessage replyMessage) {
        this.replyMessage = replyMessage;
        callbacks.notifyCallbacks(this, BR.replyMessage, null);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
