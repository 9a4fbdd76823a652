// Stand-in for com.google.firebase.remoteconfig.ktx (firebase-config-ktx is not served): Firebase.remoteConfig.
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Returns the default FirebaseRemoteConfig instance from getInstance(); the Firebase argument is
 * not read.
 */
public final class RemoteConfigKt {
    private RemoteConfigKt() {
    }

    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}
