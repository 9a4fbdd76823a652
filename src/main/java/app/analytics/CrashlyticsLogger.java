/*
 * Wraps a FirebaseCrashlytics instance, rejecting null at construction, and exposes it through a
 * public final field.
 */
package app.analytics;

import app.ledger.ui.LedgerScreens;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsLogger {

    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsLogger(FirebaseCrashlytics crashlytics) {
        LedgerScreens.requireNotNullParam(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
    }
}
