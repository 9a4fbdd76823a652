package app.fcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.evvotro.tellotalksdk.managers.TelloApiClient;
import com.brisaza.fcmpushnotification.service.TinFirebaseMessagingService;

import app.analytics.CrashlyticsLogger;
import app.config2.CoreHelper;
import app.data.ServiceCreator;
import app.di2.AppComponent;
import app.di2.ServiceModuleImpl;
import app.flow2.AuthPreferenceStore;
import app.messaging.FcmFactory;
import app.push.MessageNotificationHandler;
import app.tasks.FcmTokenManager;
import app.util2.BankingUtils;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The casts in onCreate assume this object is a TinFirebaseMessagingService; any other subclass
 * fails with ClassCastException.
 */
public abstract class TinMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {

    public volatile ServiceComponentManager managedComponent;
    public final Object lockObj = new Object();
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built manager, and the lock
        // ensures only one manager is ever created.
        if (managedComponent == null) {
            synchronized (lockObj) {
                if (managedComponent == null) {
                    managedComponent = new ServiceComponentManager(this);
                }
            }
        }
        return managedComponent.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Keeps a repeated onCreate from rebuilding the notification handler, factory and scope.
        if (!initialized) {
            initialized = true;
            TinFirebaseMessagingService_GeneratedInjector injector = (TinFirebaseMessagingService_GeneratedInjector) generatedComponent();
            TinFirebaseMessagingService service = (TinFirebaseMessagingService) this;
            AppComponent singleton = ((ServiceModuleImpl) injector).singletonComponent;
            CrashlyticsLogger crashlyticsLogger = (CrashlyticsLogger) singleton.crashlyticsLoggerProvider.get();
            AuthPreferenceStore authPreferenceStore = singleton.authPreferenceStore();
            CoreHelper coreHelper = singleton.coreHelper();
            service.messageNotificationHandler = new MessageNotificationHandler(crashlyticsLogger, authPreferenceStore, coreHelper);
            Gson gson = (Gson) singleton.gsonProvider.get();
            FcmTokenManager tokenManager = (FcmTokenManager) singleton.fcmTokenManagerProvider.get();
            Context context = singleton.applicationContextModule.a;
            BankingUtils.checkNotNull(context);
            ServiceCreator serviceCreator = new ServiceCreator(context);
            TelloApiClient client = (TelloApiClient) singleton.telloApiClientProvider.get();
            service.fcmFactory = new FcmFactory(gson, tokenManager, serviceCreator, client);
            service.coroutineScope = (fk.q0_2) singleton.coroutineScopeProvider.get();
        }
        // Runs after injection, so the service fields are already set when the superclass onCreate
        // executes.
        super.onCreate();
    }
}
