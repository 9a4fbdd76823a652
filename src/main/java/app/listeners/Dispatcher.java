package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.HiltActivityBase;

/**
 * Injects a HiltActivityBase activity as soon as its context is available, before onCreate's body
 * runs. The id tells the activity variants apart.
 */
public final class Dispatcher implements OnContextAvailableListener {
    public final Object target;
    public final int id;

    public Dispatcher(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((HiltActivityBase) target).inject();
    }
}
