/*
 * Holds the messaging client's collaborators, a Gson instance, a StoreHolder, a
 * PushNotificationBuilder and a TelloApiClient, all set once in the constructor.
 */
package app.messaging;

import app.ledger.ui.LedgerScreens;

import app.push.PushNotificationBuilder;

import com.google.gson.Gson;
import com.evvotro.tellotalksdk.managers.TelloApiClient;

import viewmodel.StoreHolder;

public final class ClientDependencies {
    public final Gson gson;
    public final StoreHolder fcmPushObserver;
    public final PushNotificationBuilder pushHandler;
    public final TelloApiClient telloApiClient;

    public ClientDependencies(
            Gson gson,
            StoreHolder fcmPushObserver,
            PushNotificationBuilder pushHandler,
            TelloApiClient telloApiClient
    ) {
        // Only three of the four references are null-checked; pushHandler is stored as given and
        // may be null.
        LedgerScreens.requireNotNullParam(gson, "gson");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(telloApiClient, "telloApiClient");
        this.gson = gson;
        this.fcmPushObserver = fcmPushObserver;
        this.pushHandler = pushHandler;
        this.telloApiClient = telloApiClient;
    }
}
