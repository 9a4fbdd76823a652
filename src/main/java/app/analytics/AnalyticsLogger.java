/*
 * Forwards named analytics events, with an optional parameter bundle, to Firebase Analytics only
 * when the logger was built with enabled set; otherwise each call is dropped. track and send both
 * delegate to logEvent, so the eventName null check and the enabled gate apply to all three entry
 * points.
 */
package app.analytics;

import android.os.Bundle;

import app.ledger.ui.LedgerScreens;

import com.google.firebase.analytics.FirebaseAnalytics;

import session.SessionManager;

public final class AnalyticsLogger implements SessionManager {

    public final FirebaseAnalytics firebaseAnalytics;
    public final boolean enabled;

    public AnalyticsLogger(FirebaseAnalytics firebaseAnalytics, boolean enabled) {
        LedgerScreens.requireNotNullParam(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
        this.enabled = enabled;
    }

    @Override
    public final void logEvent(String eventName, Bundle params) {
        LedgerScreens.requireNotNullParam(eventName, "eventName");
        // Only eventName is checked; params goes through as given, so a null bundle reaches
        // Firebase unchanged.
        if (enabled) {
            firebaseAnalytics.logEvent(eventName, params);
        }
    }

    /** The suppliers' amount filters' name for logEvent. */
    public final void track(String eventName, Bundle params) {
        logEvent(eventName, params);
    }

    /** The bid detail's name for logEvent. */
    public final void send(String eventName, Bundle params) {
        logEvent(eventName, params);
    }
}
