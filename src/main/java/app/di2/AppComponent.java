/*
 * Builds and holds the app-wide object graph: each public Provider field is set once in the
 * constructor from a numeric id, and those ids line up with the cases of ProviderFactory2.get(),
 * which builds an object by reading other providers back from this component. Providers reach each
 * other only through these fields, so a dependency is looked up when get() runs, not when the
 * field is assigned; a get() made before the constructor finishes would find later fields still
 * null. The new... methods build fresh helpers on every call from the shared providers, and
 * ServiceModule reaches the graph through the same fields.
 */
package app.di2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.ledger2.LanguagePreferences;
import app.navigation.StartupInitializer;
import app.config2.CoreHelper;
import app.analytics.CrashlyticsLogger;
import language.LanguageChecker;
import preferences.PreferencesSource;
import cm.DoubleCheck;
import cm.SingleCheck;
import util.ComposerUtils;
import sm.Provider;
import app.cache.LocalizedText;
import app.config2.AppConfig;
import app.data.ServiceCreator;
import app.flow2.AuthPreferenceStore;
import config.RemoteConfigManager;

public final class AppComponent extends ComponentBase
        implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, locale.LocaleManagerEntryPoint {
    public final AppComponent self = this;

    /** Hilt's fragment getContext() fix: no binding disables it, so the fix stays on. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
    /**
     * Source of the application Context: ProviderFactory2 reads its context field in every case
     * that needs one, and the constructor takes it as its only argument.
     */
    public final StartupInitializer appModule;
    public final Provider appPreferencesProvider;

    /**
     * Chat SDK client (a TelloApiClient, id 16); besides the chat screens, the token authenticator
     * built for the authenticated HTTP client (id 25) also receives it.
     */
    public final Provider chatClient;
    /** The chat client under the name the chat sheet and the messaging service read. */
    public final Provider telloApiClientProvider;

    /**
     * AppConfig built from the Context (id 9); id 10 reads getBaseUrl() from it, so the base URL
     * of every Retrofit comes from here.
     */
    public final Provider<AppConfig> appConfig;

    public final Provider okHttpClient;
    public final Provider retrofit;
    public final Provider retrofitServiceCreator;
    public final Provider basicAuthHttpClient;
    public final Provider baseUrl;
    public final Provider retrofitBuilder;
    public final Provider gson;
    public final Provider database;
    public final Provider localDao;
    public final Provider appModuleProvider;
    public final Provider contextStore;
    public final Provider chuckerStorage;
    public final Provider crashlytics;
    /**
     * Combines the saved language from contextStore with a ListFetcher over the DAO (id 14).
     */
    public final Provider<LocalizedText> localizedText;

    public final Provider moduleHolderProvider;
    public final Provider slotHolderProvider;
    // The bid detail fragment's base resolves the banking helper object through it.
    public final Provider bankingUtilsProvider = () -> app.util2.BankingUtils.INSTANCE;
    /** One CitySectionEvents for the app, as the digitize screen's injection reads it. */
    public final app.digitize.CitySectionEvents citySectionEvents = new app.digitize.CitySectionEvents();
    /**
     * Returns the same citySectionEvents instance on every get(), so every reader shares one
     * object.
     */
    public final Provider citySectionEventsProvider = () -> citySectionEvents;
    public final Provider ueHolderProvider;
    public final Provider referenceHolderProvider;
    public final Provider remoteConfig;
    public final Provider digitizeService;
    /**
     * Holds a ServiceCreator over the authenticated Retrofit (id 23, built on 24 and 25); the
     * repositories in ServiceModule take their API services from it.
     */
    public final Provider<ServiceCreator> chatRepository;
    public final Provider<AuthPreferenceStore> authPreferenceStore;
    public final Provider cashBookRepository;
    public final Provider authenticatedClient;
    public final Provider retrofitWithAuth;
    public final Provider<RemoteConfigManager> remoteConfigRepository;
    public final Provider firebaseAnalytics;
    /**
     * Id 29 always yields Boolean.TRUE; the analytics logger and the app events provider read it.
     */
    public final Provider debugFlag;
    public final Provider plainRetrofit;
    public final Provider serviceFactory;
    public final Provider analyticsLogger;
    public final Provider customerGateway;
    public final Provider ledgerEventsLogger;
    public final Provider appEventsProvider;
    public final Provider storeHolder;

    public final Provider userRepositoryProvider;
    public final Provider customerDataSource;
    public final Provider customerServiceProvider;
    public final Provider customerService;
    public final Provider customerFacade;

    /**
     * Provider ids do not follow field order (okHttpClient is id 7, basicAuthHttpClient id 6);
     * what matters is that each id matches the case in ProviderFactory2 that builds that field's
     * object.
     */
    public AppComponent(StartupInitializer appModule0) {
        appModule = appModule0;
        contextStore = ComposerUtils.createProvider(this, 0);
        gson = ComposerUtils.createProvider(this, 5);
        retrofitBuilder = ComposerUtils.createProvider(this, 4);
        chuckerStorage = ComposerUtils.createProvider(this, 8);
        appConfig = ComposerUtils.createProvider(this, 9);

        okHttpClient = ComposerUtils.createProvider(this, 7);
        basicAuthHttpClient = ComposerUtils.createProvider(this, 6);
        baseUrl = ComposerUtils.createProvider(this, 10);
        retrofit = ComposerUtils.createProvider(this, 3);
        retrofitServiceCreator = ComposerUtils.createProvider(this, 2);
        crashlytics = ComposerUtils.createProvider(this, 11);
        database = ComposerUtils.createProvider(this, 13);
        localDao = ComposerUtils.createProvider(this, 12);
        localizedText = ComposerUtils.createProvider(this, 14);

        // The module holder uses ProviderFactory2 directly with id 1 instead of createProvider,
        // and is then wrapped by hand below.
        Provider moduleHolder = new ProviderFactory2(this, 1);
        Object uninitialized = SingleCheck.c;
        // Wraps the provider so that its value is created only once
        if (!(moduleHolder instanceof SingleCheck) && !(moduleHolder instanceof DoubleCheck)) {
            SingleCheck singleCheck = new SingleCheck();
            singleCheck.b = SingleCheck.c;
            singleCheck.a = moduleHolder;
            moduleHolder = singleCheck;
        }
        moduleHolderProvider = moduleHolder;
        slotHolderProvider = ComposerUtils.createProvider(this, 15);

        chatClient = ComposerUtils.createProvider(this, 16);
        // An alias, not a second client: both fields refer to the same provider object, so either
        // name yields what chatClient yields.
        telloApiClientProvider = chatClient;
        appPreferencesProvider = ComposerUtils.createProvider(this, 17);
        ueHolderProvider = ComposerUtils.createProvider(this, 18);
        referenceHolderProvider = ComposerUtils.createProvider(this, 19);
        remoteConfig = ComposerUtils.createProvider(this, 20);
        digitizeService = ComposerUtils.createProvider(this, 21);
        appModuleProvider = ComposerUtils.createProvider(this, 22);
        authPreferenceStore = ComposerUtils.createProvider(this, 26);
        remoteConfigRepository = ComposerUtils.createProvider(this, 27);
        // Authentication chain: authenticatedClient (25) reads authPreferenceStore (26),
        // remoteConfigRepository (27) and chatClient; retrofitWithAuth (24) is built on it, and
        // chatRepository (23) wraps that Retrofit.
        authenticatedClient = ComposerUtils.createProvider(this, 25);
        retrofitWithAuth = ComposerUtils.createProvider(this, 24);
        chatRepository = ComposerUtils.createProvider(this, 23);
        firebaseAnalytics = ComposerUtils.createProvider(this, 28);
        debugFlag = ComposerUtils.createProvider(this, 29);
        plainRetrofit = ComposerUtils.createProvider(this, 31);
        serviceFactory = ComposerUtils.createProvider(this, 30);
        analyticsLogger = ComposerUtils.createProvider(this, 32);
        cashBookRepository = ComposerUtils.createProvider(this, 33);

        // The customer providers are wrapped with DoubleCheck.provider around ProviderFactory2
        // instead of going through createProvider; customerGateway (35) is the repository that ids
        // 34 and 36 to 39 all read back.
        customerGateway = DoubleCheck.provider(new ProviderFactory2(this, 35));
        userRepositoryProvider = DoubleCheck.provider(new ProviderFactory2(this, 34));
        customerDataSource = DoubleCheck.provider(new ProviderFactory2(this, 36));
        customerServiceProvider = DoubleCheck.provider(new ProviderFactory2(this, 37));
        customerService = DoubleCheck.provider(new ProviderFactory2(this, 38));

        customerFacade = DoubleCheck.provider(new ProviderFactory2(this, 39));

        ledgerEventsLogger = ComposerUtils.createProvider(this, 41);
        appEventsProvider = ComposerUtils.createProvider(this, 40);
        storeHolder = ComposerUtils.createProvider(this, 42);
    }

    /**
     * Builds a new CoreHelper on each call from a PreferencesSource over the shared Gson and a
     * fresh CrashlyticsLogger, so every caller holds its own instance.
     */
    public final CoreHelper newDevicesRepository() {
        return new CoreHelper(
                new PreferencesSource((Gson) gson.get()),
                newCrashReporter()
        );
    }

    /**
     * Builds a new CrashlyticsLogger per call around the shared FirebaseCrashlytics from id 11.
     */
    public final CrashlyticsLogger newCrashReporter() {
        return new CrashlyticsLogger((FirebaseCrashlytics) crashlytics.get());
    }

    /** The saved language for the services, which read it before they are injected (LocaleManagerEntryPoint). */
    @Override
    public final locale.LocaleManager localeManager() {
        // Returns the same LanguagePreferences that contextStore (id 0) provides, typed as the
        // LocaleManager this entry point must return.
        return (LanguagePreferences) contextStore.get();
    }

    /**
     * Builds a new LanguageChecker on each call over that same LanguagePreferences.
     */
    public final LanguageChecker newSessionTracker() {
        return new LanguageChecker((LanguagePreferences) contextStore.get());
    }
}
