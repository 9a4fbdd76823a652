/*
 * Resolves one dependency of AppComponent per numeric id: get() switches on providerId, reads any
 * inputs back through the component's provider fields, and builds the object. Inputs chain across
 * ids; for example, the base Retrofit (3) needs the builder from 4 (which needs Gson from 5), the
 * basic-auth client from 6 (built on the client from 7) and the base URL from 10 (read from the
 * AppConfig of 9). For most ids get() builds a new object on each call, so whether one is shared
 * depends on how the component wraps the provider. An id with no case throws AssertionError.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotro.tellotalksdk.managers.TelloApiClient;
import com.brisaza.core.R;
import com.brisaza.internationalization.data.db.TruckerDatabase;

import app.ledger2.LanguagePreferences;
import app.ledger2.PreferenceStore;
import app.ledger2.CashBookRepository;
import app.flow2.AuthPreferenceStore;
import dagger.internal.Preconditions;
import ledger.migration.InternationalizationColumnMigration;
import app.config2.AppConfig;
import app.config2.CoreHelper;
import app.data.RetrofitServiceCreator;
import app.data.ServiceCreator;
import app.data.RetrofitApiCreator;
import app.data.RetrofitServiceFactory;
import app.di.AppModule;
import app.digitize.DigitizeService;
import app.cache.LocalizedText;
import app.database.DatabaseDao;
import app.holder.UeHolder;
import app.navigation.StartupInitializer;
import app.analytics.AnalyticsLogger;
import app.analytics.CrashlyticsLogger;
import app.auth.session.JsonHeaderInterceptor;
import app.auth.session.AuthTokenAuthenticator;
import app.auth2.NetworkModule;
import app.customer.CustomerServiceImpl;
import app.customer2.CustomerDataSource;
import customer.CustomerGatewayHolder;
import holders.ReferenceHolder;
import holders.SlotHolder;
import viewmodel.StoreHolder;
import preferences.AppPreferences;
import preferences.PreferencesSource;
import network.auth.AuthInterceptor;
import network.auth.BasicAuthInterceptor;
import network.auth.NetworkTimeouts;
import kotlin.jvm.internal.Intrinsics;
import eo.OkHttpClient;
import eo.CertificatePinner;
import j7.ChuckerInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import config.RemoteConfigManager;
import defaults.RemoteConfigDefaults;
import remoteconfig.RemoteConfigRepository;
import users.UserRepositoryProvider;
import services.CustomerServiceProvider;
import customers.CustomerRepository;
import facade.CustomerFacade;
import events.AppEventsProvider;
import app.data.ListFetcher;
import sm.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProviderFactory2 implements Provider {

    /**
     * The component whose provider fields supply every input; get() reads them at call time, not
     * at construction.
     */
    public final AppComponent componentTin;
    /**
     * Selects the case in get(); ids 0 to 42 each have a case, and any other id makes get() throw.
     */
    public final int providerId;

    public ProviderFactory2(AppComponent component, int providerId) {
        componentTin = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            // LanguagePreferences over the app Context; checkNotNullFromProvides fails at once if
            // the module holds no Context.
            case 0:
                Context context0 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(
                        context0);
                Object provider0 = new LanguagePreferences(
                        context0);
                return provider0;
            case 1:
                // Hands this factory to ModuleHolder; the component then wraps the result in a
                // SingleCheck.
                return new ModuleHolder(this);
            case 2:

                // Reads the basic-auth Retrofit from id 3 and wraps it in a
                // RetrofitServiceCreator.
                Retrofit retrofitTin = (Retrofit) componentTin.retrofit.get();

                return new RetrofitServiceCreator(retrofitTin);

            case 3:
                // Base Retrofit: the Gson-configured builder from id 4, the basic-auth client from
                // id 6 and the base URL from id 10.
                Retrofit.Builder builder = (Retrofit.Builder) componentTin.retrofitBuilder.get();

                OkHttpClient client = (OkHttpClient) componentTin.basicAuthHttpClient.get();

                String baseUrl = (String) componentTin.baseUrl.get();

                int maxR = NetworkTimeouts.maxRetries;

                Intrinsics.checkNotNullParameter(builder, "retrofitBuilder");

                Intrinsics.checkNotNullParameter(client, "okHttpClient");

                Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");

                // Retrofit.Builder setters change and return the builder they are called on;
                // because build() takes the client set just before it, ids 3 and 24 each get their
                // own client even if they share the builder from id 4.
                Retrofit retrofit = builder.baseUrl(baseUrl).client(client).build();

                Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");

                provider0 = retrofit;
                return provider0;
            case 4:
                Gson gson = (Gson) componentTin.gson.get();

                int maxR1 = NetworkTimeouts.maxRetries;

                Intrinsics.checkNotNullParameter(gson, "gson");

                // A fresh Retrofit.Builder holding only the Gson converter; the ids that read it
                // add the base URL and client.
                Retrofit.Builder emptyBuilder = new Retrofit.Builder();

                Retrofit.Builder addConverterFactory = emptyBuilder
                        .addConverterFactory(GsonConverterFactory.create(gson));

                Intrinsics.checkNotNullExpressionValue(addConverterFactory,
                        "addConverterFactory(...)");

                provider0 = addConverterFactory;

                return provider0;
            case 5:
                int maxR2 = NetworkTimeouts.maxRetries;

                // Gson with pretty printing and lenient parsing, so slightly malformed JSON, such
                // as unquoted names, is accepted instead of rejected.
                GsonBuilder gsonBuilder = new GsonBuilder();

                gsonBuilder.setPrettyPrinting();

                gsonBuilder.setLenient();

                Gson create = gsonBuilder.create();

                Intrinsics.checkNotNullExpressionValue(create, "create(...)");

                provider0 = create;
                return provider0;
            case 6:
                // Starts from the client of id 7 and adds a BasicAuthInterceptor, producing the
                // client that the Retrofit of id 3 sends requests through.
                OkHttpClient baseClient = (OkHttpClient) componentTin.okHttpClient.get();

                int maxR3 = NetworkTimeouts.maxRetries;

                Intrinsics.checkNotNullParameter(baseClient, "okHttpClient");

                eo.d0_2 basicClientBuilder = baseClient.a();

                BasicAuthInterceptor basicAuthInterceptor = new BasicAuthInterceptor();

                basicClientBuilder.c.add(basicAuthInterceptor);

                provider0 = new OkHttpClient(basicClientBuilder);

                return provider0;
            case 7:

                // Base client shared by ids 6, 25 and 31: logging at Level.NONE so no HTTP traffic
                // is logged, the Chucker interceptor from id 8, a JSON header interceptor,
                // certificate pinning, and timeouts from NetworkTimeouts.
                JsonHeaderInterceptor jsonHeaderInterceptor = new JsonHeaderInterceptor();

                int maxR4 = NetworkTimeouts.maxRetries;

                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

                okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.NONE;

                Intrinsics.checkNotNullParameter(level, "level");

                httpLoggingInterceptor.setLevel(level);

                ChuckerInterceptor cTin = (ChuckerInterceptor) componentTin.chuckerStorage.get();
                AppConfig appConfig = (AppConfig) componentTin.appConfig.get();

                Intrinsics.checkNotNullParameter(cTin, "chuckerInterceptor");


                Intrinsics.checkNotNullParameter(appConfig, "devicesPreferences");


                // The single pin entry, a host pattern with its hash, is turned into a set and
                // passed to the CertificatePinner, so only this one host pattern is pinned.
                ArrayList creatorList = new ArrayList();

                creatorList.add(
                        new eo.h_2(
                                "*.service.example",
                                "sha256/0le77k1/N6DObNMtQlDAgUGBtJUZdI0ik06XMxvqAaQ="
                        )
                );


                Object defaultPinner = CertificatePinner.c;


                Set provider0s = um.p_2.B0(creatorList);


                CertificatePinner certPinner = new CertificatePinner(provider0s, null);

                eo.d0_2 clientBuilder = new eo.d0_2();

                TimeUnit unit = TimeUnit.MILLISECONDS;


                // The three timeouts come from NetworkTimeouts in milliseconds and are all
                // converted with the same unit.
                long cTimeout = NetworkTimeouts.connectTimeoutMillis;


                Intrinsics.checkNotNullParameter(unit, "unit");


                clientBuilder.x = fo.b_2.b(cTimeout, unit);

                long rTimeout = NetworkTimeouts.readTimeoutMillis;


                clientBuilder.z = fo.b_2.b(rTimeout, unit);

                long wTimeout = NetworkTimeouts.writeTimeoutMillis;


                clientBuilder.y = fo.b_2.b(wTimeout, unit);


                clientBuilder.c.add(httpLoggingInterceptor);

                clientBuilder.c.add(cTin);

                clientBuilder.d.add(jsonHeaderInterceptor);


                // A different pinner drops the cached state that depends on it
                if (!Intrinsics.areEqual(
                        certPinner,
                        clientBuilder.u
                ))
                    clientBuilder.C = null;

                clientBuilder.u = certPinner;

                // A new OkHttpClient on each call; whether the client is shared depends on how the
                // component wraps id 7.
                provider0 = new OkHttpClient(clientBuilder);

                return provider0;
            case 8:
                Preconditions.checkNotNullFromProvides(componentTin.appModule.context);


                int maxR5 = NetworkTimeouts.maxRetries;

                j7.c_2 rPeriod = j7.c_2.ONE_WEEK;

                Intrinsics.checkNotNullParameter(rPeriod, "retentionPeriod");

                // The Chucker interceptor is built with its no-argument constructor once the
                // Context null check passes.
                provider0 = new ChuckerInterceptor();
                return provider0;
            case 9:
                context0 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context0);

                int maxR6 = NetworkTimeouts.maxRetries;


                // AppConfig over the app Context; id 10 and the authenticated client read it back.
                provider0 = new AppConfig(context0);
                return provider0;
            case 10:
                AppConfig providerOne = (AppConfig) componentTin.appConfig.get();


                int maxR7 = NetworkTimeouts.maxRetries;

                Intrinsics.checkNotNullParameter(providerOne, "devicesPreferences");

                // The base URL comes from AppConfig.getBaseUrl(); a null URL fails here instead of
                // later inside Retrofit.
                String url = providerOne.getBaseUrl();
                Preconditions.checkNotNullFromProvides(url);
                return url;
            case 11:
                Preconditions.checkNotNullFromProvides(componentTin.appModule.context);
                // Crashlytics instance taken from Firebase through the Kotlin extension, after the
                // Context null check.
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt
                        .getCrashlytics(Firebase.INSTANCE);
                Preconditions.checkNotNullFromProvides(crashlytics);
                return crashlytics;
            case 12:
                TruckerDatabase db = (TruckerDatabase) componentTin.database.get();

                Intrinsics.checkNotNullParameter(db, "database");


                // The DAO is taken from the Room database of id 13; a null DAO fails the check
                // below.
                DatabaseDao provider1 = db.truckerDao();
                Preconditions.checkNotNullFromProvides(provider1);
                return provider1;
            case 13:
                context0 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context0);


                // Room database named tin_partner_Database; the
                // InternationalizationColumnMigration(1, 2) registered below is the step that lets
                // an existing version-1 file be upgraded to version 2 in place.
                androidx.room.b0_2 roomBuilder = androidx.room.f_2.a(context0, TruckerDatabase.class,
                        "tin_partner_Database");
                roomBuilder.l = false;
                roomBuilder.m_3 = true;

                roomBuilder.a(
                        new InternationalizationColumnMigration(1, 2)
                );

                TruckerDatabase database = (TruckerDatabase) roomBuilder.b();


                provider0 = database;


                return provider0;

            case 14:
                LanguagePreferences prefs = (LanguagePreferences) componentTin.contextStore.get();

                DatabaseDao daoT = (DatabaseDao) componentTin.localDao.get();


                // LocalizedText pairs the saved language of id 0 with a ListFetcher over the DAO
                // of id 12.
                ListFetcher loadListModel = new ListFetcher(daoT);


                LocalizedText localizedText = new LocalizedText(prefs, loadListModel);
                provider0 = localizedText;
                return provider0;
            case 15:
                provider0 = new SlotHolder();
                return provider0;
            case 16:
                context0 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context0);


                // Chat client configured with an access key and project token read from string
                // resources, plus a notification icon from drawables.
                TelloApiClient.Builder telloBuilder = new TelloApiClient.Builder();


                TelloApiClient.Builder accessKey = telloBuilder
                        .accessKey(context0.getString(R.string.corporate_chat_access_key));

                String string = context0.getString(R.string.corporate_chat_project_token);
                TelloApiClient.Builder projectToken = accessKey.projectToken(string);


                TelloApiClient.Builder notificationIcon = projectToken
                        .notificationIcon(com.brisaza.core.R.drawable.splash_logo);


                provider0 = notificationIcon.build();
                Preconditions.checkNotNullFromProvides(provider0);
                return provider0;
            case 17:
                Gson gson0 = (Gson) componentTin.gson.get();

                // AppPreferences over a new PreferencesSource that shares the Gson of id 5.
                PreferencesSource source = new PreferencesSource(gson0);


                AppPreferences preferences = new AppPreferences(source);


                provider0 = preferences;
                return provider0;
            case 18:
                provider0 = new UeHolder();

                return provider0;
            case 19:
                provider0 = new ReferenceHolder();

                return provider0;
            case 20:
                // Remote Config with a minimum fetch interval of 3600 seconds (one hour) and local
                // defaults from RemoteConfigDefaults; both setters are asynchronous, so the
                // instance is returned before either finishes.
                HashMap<String, Object> defaults = RemoteConfigDefaults.defaults;

                FirebaseRemoteConfig provider0s_3 = RemoteConfigKt
                        .getRemoteConfig(Firebase.INSTANCE);

                FirebaseRemoteConfigSettings.Builder BuilderF = new FirebaseRemoteConfigSettings.Builder();


                BuilderF.setMinimumFetchIntervalInSeconds(3600L);

                FirebaseRemoteConfigSettings config_settings = BuilderF.build();

                Intrinsics.checkNotNullExpressionValue(config_settings, "build(...)");


                provider0s_3.setConfigSettingsAsync(
                        config_settings);

                defaults = RemoteConfigDefaults.defaults;


                provider0s_3.setDefaultsAsync(
                        defaults);
                provider0 = provider0s_3;


                return provider0;
            case 21:
                provider0 = new DigitizeService();
                return provider0;
            case 22:
                provider0 = new AppModule();
                return provider0;
            case 23:

                // Wraps the authenticated Retrofit of id 24; this is the ServiceCreator the
                // component exposes as chatRepository.
                Retrofit retrofitTin_ = (Retrofit) componentTin.retrofitWithAuth.get();

                RetrofitApiCreator creator = new RetrofitApiCreator(retrofitTin_);
                provider0 = creator;
                return provider0;
            case 24:
                // Same recipe as id 3, but with the authenticated client of id 25 instead of the
                // basic-auth one.
                Retrofit.Builder builder1 = (Retrofit.Builder) componentTin.retrofitBuilder.get();

                OkHttpClient client1 = (OkHttpClient) componentTin.authenticatedClient.get();

                String baseUrl1 = (String) componentTin.baseUrl.get();
                int maxR8 = NetworkTimeouts.maxRetries;

                Intrinsics.checkNotNullParameter(builder1, "retrofitBuilder");
                Intrinsics.checkNotNullParameter(client1, "okHttpClient");
                Intrinsics.checkNotNullParameter(baseUrl1, "baseUrl");


                Retrofit retrofit1 = builder1.baseUrl(baseUrl1).client(client1).build();

                Intrinsics.checkNotNullExpressionValue(retrofit1, "build(...)");


                provider0 = retrofit1;


                return provider0;
            case 25:
                // authPreferenceStore is read three times in this case; the three are one object
                // only if that provider returns a single instance.
                AuthPreferenceStore store = (AuthPreferenceStore) componentTin.authPreferenceStore
                        .get();
                AppConfig devicesPreferences = (AppConfig) componentTin.appConfig.get();

                TelloApiClient client5 = (TelloApiClient) componentTin.chatClient.get();
                Gson gson1 = (Gson) componentTin.gson.get();
                PreferencesSource source2 = new PreferencesSource(gson1);
                CrashlyticsLogger CrashlyticsLogger = componentTin.newCrashReporter();

                AuthPreferenceStore store2 = (AuthPreferenceStore) componentTin.authPreferenceStore
                        .get();

                AppConfig providerTwos = (AppConfig) componentTin.appConfig.get();

                RemoteConfigManager remoteRepo = (RemoteConfigManager) componentTin.remoteConfigRepository
                        .get();
                StartupInitializer start = componentTin.appModule;

                Context ctx = start.context;
                Preconditions.checkNotNullFromProvides(ctx);
                // The NetworkModule receives its own PreferencesSource and a new
                // CrashlyticsLogger, not shared ones.
                NetworkModule module = new NetworkModule(
                        source2,
                        CrashlyticsLogger,
                        store2,
                        providerTwos,
                        remoteRepo,
                        ctx);

                Context context2 = start.context;
                Preconditions.checkNotNullFromProvides(context2);
                // The authenticator gets a new StartupInitializer holding the same Context, not
                // the component's own instance.
                StartupInitializer Navigation = new StartupInitializer();
                Navigation.context = context2;
                AuthTokenAuthenticator authenticator = new AuthTokenAuthenticator(
                        store,
                        devicesPreferences,
                        client5,
                        module,
                        Navigation);
                AuthPreferenceStore store1 = (AuthPreferenceStore) componentTin.authPreferenceStore
                        .get();
                OkHttpClient oClient = (OkHttpClient) componentTin.okHttpClient.get();
                int maxR9 = NetworkTimeouts.maxRetries;


                Intrinsics.checkNotNullParameter(store1, "userPreferenceManager");
                Intrinsics.checkNotNullParameter(oClient, "okHttpClient");
                // Starts from the client of id 7 and adds an AuthInterceptor over the auth store
                // together with the authenticator built above; ids 24 and 23 build on the result.
                eo.d0_2 authClientBuilder = oClient.a();
                AuthInterceptor authInterceptor = new AuthInterceptor(store1, 0);

                authClientBuilder.c.add(authInterceptor);
                authClientBuilder.g = authenticator;


                provider0 = new OkHttpClient(authClientBuilder);

                return provider0;
            case 26:
                Context context1 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context1);
                // The Gson is assigned after construction, so the store is not fully configured
                // until the next line runs.
                PreferenceStore store0 = new AuthPreferenceStore(
                        context1);
                store0.gson = (Gson) componentTin.gson.get();
                provider0 = store0;
                return store0;
            case 27:
                FirebaseRemoteConfig provider0s_4 = (FirebaseRemoteConfig) componentTin.remoteConfig
                        .get();
                HashMap<String, Object> multiofDeafults = RemoteConfigDefaults.defaults;
                Intrinsics.checkNotNullParameter(provider0s_4, "firebaseRemoteConfig");
                // Wraps the Remote Config from id 20; ServiceModule.createRemoteConfigStore builds
                // a separate wrapper over the same provider.
                RemoteConfigRepository configRepository = new RemoteConfigRepository(provider0s_4);
                provider0 = configRepository;
                return configRepository;
            case 28:
                Context ctx3 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(ctx3);
                FirebaseAnalytics instances = FirebaseAnalytics.getInstance(ctx3);
                Intrinsics.checkNotNullExpressionValue(instances, "getInstance(...)");
                provider0 = instances;
                return instances;
            case 29:
                // Fixed to TRUE, so the flag passed to AnalyticsLogger and read for
                // AppEventsProvider is always true.
                provider0 = Boolean.TRUE;
                return provider0;
            case 30:
                Retrofit retrofit5 = (Retrofit) componentTin.plainRetrofit.get();
                RetrofitServiceFactory serviceFact = new RetrofitServiceFactory(retrofit5);
                provider0 = serviceFact;
                return provider0;
            case 31:
                OkHttpClient client6 = (OkHttpClient) componentTin.okHttpClient.get();
                String teImeout = (String) componentTin.baseUrl.get();
                int requireNotNullParam = NetworkTimeouts.maxRetries;
                Intrinsics.checkNotNullParameter(client6, "okHttpClient");
                Intrinsics.checkNotNullParameter(teImeout, "BASE_URL");
                // Plain Retrofit: a default GsonConverterFactory instead of the lenient Gson of id
                // 5, the base URL, and the client of id 7 with neither basic nor token auth; id 30
                // wraps it.
                GsonConverterFactory create1 = GsonConverterFactory.create();
                Retrofit.Builder baseUrl2 = new Retrofit.Builder()
                        .addConverterFactory(create1)
                        .baseUrl(teImeout);
                Retrofit createLedger0 = baseUrl2.client(client6).build();
                Intrinsics.checkNotNullExpressionValue(createLedger0, "build(...)");
                provider0 = createLedger0;
                return createLedger0;
            case 32:
                boolean booleanValue = (Boolean) componentTin.debugFlag.get();
                FirebaseAnalytics firebaseAnalytics1 = (FirebaseAnalytics) componentTin.firebaseAnalytics
                        .get();
                Intrinsics.checkNotNullParameter(firebaseAnalytics1, "firebaseAnalytics");
                // AnalyticsLogger over the shared FirebaseAnalytics of id 28 and the debug flag of
                // id 29.
                AnalyticsLogger logger = new AnalyticsLogger(firebaseAnalytics1, booleanValue);
                provider0 = logger;
                return logger;
            case 33:
                Context context10 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context10);
                // CashBookRepository is built like the store of id 26: from the Context, with Gson
                // assigned after construction.
                PreferenceStore bookRepository = new CashBookRepository(context10);
                bookRepository.gson = (Gson) componentTin.gson.get();
                provider0 = bookRepository;
                return bookRepository;
            case 34:
                CustomerRepository repository5 = (CustomerRepository) componentTin.customerGateway
                        .get();
                // Ids 34 and 36 to 39 all read the repository of id 35 through customerGateway and
                // wrap it.
                UserRepositoryProvider provide0 = new UserRepositoryProvider(repository5);
                provider0 = provide0;
                return provide0;
            case 35:
                ServiceCreator serviceCreator0 = (ServiceCreator) componentTin.chatRepository.get();
                CoreHelper helper1 = componentTin.newDevicesRepository();
                int requireNotNullParam2 = NetworkTimeouts.maxRetries;
                kotlinx.coroutines.CoroutineDispatcher io = rn.m0_2.a;
                Preconditions.checkNotNullFromProvides(io);
                // CustomerGatewayHolder receives the authenticated ServiceCreator (id 23), a new
                // CoreHelper and a coroutine dispatcher that is null-checked first.
                CustomerGatewayHolder gatewayHolder = new CustomerGatewayHolder(serviceCreator0,
                        helper1, io);
                provider0 = gatewayHolder;
                return gatewayHolder;
            case 36:
                CustomerRepository repository6 = (CustomerRepository) componentTin.customerGateway
                        .get();
                CustomerDataSource source31 = new CustomerDataSource(repository6);
                provider0 = source31;
                return source31;
            case 37:
                CustomerRepository repository7 = (CustomerRepository) componentTin.customerGateway
                        .get();
                CustomerServiceProvider provider6 = new CustomerServiceProvider(repository7);
                provider0 = provider6;
                return provider6;
            case 38:
                CustomerRepository repository8 = (CustomerRepository) componentTin.customerGateway
                        .get();
                CustomerServiceImpl impl = new CustomerServiceImpl(repository8);
                provider0 = impl;
                return impl;
            case 39:
                CustomerRepository repository88 = (CustomerRepository) componentTin.customerGateway
                        .get();
                Intrinsics.checkNotNullParameter(repository88, "customerRepository");
                // CustomerFacade takes no arguments; the repository is null-checked here but not
                // passed in.
                CustomerFacade facade = new CustomerFacade();
                provider0 = facade;
                return facade;
            case 40:
                boolean booleanValue2 = (Boolean) componentTin.debugFlag.get();
                l7.l_2 logger0 = (l7.l_2) componentTin.ledgerEventsLogger
                        .get();
                Intrinsics.checkNotNullParameter(logger0, "appEventsLogger");
                // AppEventsProvider is built with no arguments after the logger of id 41 passes
                // its null check.
                AppEventsProvider crashlytic = new AppEventsProvider();
                provider0 = crashlytic;
                return crashlytic;
            case 41:
                Context context4 = componentTin.appModule.context;
                Preconditions.checkNotNullFromProvides(context4);
                k7.p_2 parcelKey = l7.l_2.b;
                // Builds, from the Context, the object that id 40 reads back as appEventsLogger.
                l7.l_2 logger1 = new l7.l_2(context4);
                provider0 = logger1;
                return logger1;
            case 42:
                StoreHolder holder = new StoreHolder();
                provider0 = holder;
                return holder;
            default:
                // Any id outside 0 to 42 reaches this point, and the AssertionError carries that
                // id.
                int PROVIDERID_ = providerId;
                throw new AssertionError(PROVIDERID_);
        }
    }
}
