/*
 * Lazily builds a Hilt component for a Firebase messaging service and fills the concrete service's
 * dependencies from the app-wide component the first time onCreate runs. The component manager is
 * created once, using double-checked locking on lockObj. onCreate casts this to
 * TinFirebaseMessagingService, so any other subclass fails with ClassCastException. The platform's
 * onCreate runs only after injection.
 */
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
import app.messaging.ClientDependencies;
import app.push.PushNotificationBuilder;
import messages.MessageNotificationManager;
import viewmodel.StoreHolder;
import app.util2.BankingUtils;
import app.hilt.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TinMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {

    /**
     * Volatile so that a manager set inside the lock is fully visible to threads that read it in
     * the unlocked first check.
     */
    public volatile ServiceComponentManager managedComponent;
    public final Object lockObj = new Object();
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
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
        // The flag makes injection happen once, so a repeated onCreate does not rebuild the
        // notification manager, client dependencies or coroutine scope.
        if (!initialized) {
            initialized = true;
            FcmEntryPoint injector = (FcmEntryPoint) generatedComponent();
            TinFirebaseMessagingService service = (TinFirebaseMessagingService) this;
            AppComponent singleton = ((ServiceModuleImpl) injector).appComponent;
            CrashlyticsLogger crashlyticsLogger = singleton.newCrashReporter();
            AuthPreferenceStore authPreferenceStore = singleton.authPreferenceStore.get();
            CoreHelper coreHelper = singleton.newDevicesRepository();
            service.messageNotificationHandler = new MessageNotificationManager(coreHelper, singleton.chatRepository.get(), authPreferenceStore, crashlyticsLogger);
            Gson gson = (Gson) singleton.gson.get();
            StoreHolder tokenManager = (StoreHolder) singleton.storeHolder.get();
            Context context = singleton.appModule.a;
            BankingUtils.checkNotNull(context);
            PushNotificationBuilder serviceCreator = new PushNotificationBuilder(context);
            TelloApiClient client = (TelloApiClient) singleton.telloApiClientProvider.get();
            service.fcmFactory = new ClientDependencies(gson, tokenManager, serviceCreator, client);
            // The scope runs on the IO dispatcher, so work launched in it stays off the main
            // thread.
            service.coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
        }
        // Called after injection, so every injected field is already set when
        // FirebaseMessagingService's own onCreate runs.
        super.onCreate();
    }
}
