package session;

import android.os.Bundle;

/**
 * Takes the app's analytics events.
 */
public interface SessionManager {
    void logEvent(String eventName, Bundle params);
}
