/*
 * Builds one component per activity on first request and caches it for later calls, starting from
 * the AppComponent that the activity's application returns.
 */
package app.hilt.managers;

import android.app.Activity;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.SingletonComponentImpl;

/**
 * Creates an activity's component once, from the application's AppComponent.
 */
public final class ActivityComponentManager {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // The check is repeated under the lock so that two threads that both saw null
                // still build only one component.
                if (component == null) {
                    // The application must implement Hilt's GeneratedComponentManager, or this
                    // cast throws.
                    AppComponent app = (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
                    component = new ActivityComponentImpl(app, new SingletonComponentImpl(app), activity);
                }
            }
        }
        return component;
    }
}
