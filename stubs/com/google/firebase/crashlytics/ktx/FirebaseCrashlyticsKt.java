// Stand-in for com.google.firebase.crashlytics.ktx (firebase-crashlytics-ktx is not served): Firebase.crashlytics.
package com.google.firebase.crashlytics.ktx;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

/**
 * Returns FirebaseCrashlytics.getInstance(), as the real extension does.
 */
public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
