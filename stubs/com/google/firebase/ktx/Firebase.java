// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx is not served): the receiver of the
// Kotlin extension accessors such as getCrashlytics and getRemoteConfig.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
