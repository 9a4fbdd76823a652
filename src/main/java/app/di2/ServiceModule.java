/*
 * Gives view-model code access to app-wide objects: it keeps the AppComponent and 38
 * SwitchingProvider instances, one for each id from 0 to 37, each created with this module and a
 * trailing 1. The static create... methods build new repositories on every call from the
 * component's shared providers, most of them pairing the authenticated ServiceCreator
 * (chatRepository) with a new CoreHelper from newDevicesRepository(). createAnalyticsTracker and
 * createLogger build fresh analytics and FCM token helpers in the same way, and createUserSession
 * combines almost all of these.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.flow2.AuthPreferenceStore;
import app.session.PreferencesStore;
import app.digitize.PreferenceRepository;
import app.data.ServiceCreator;
import app.config2.CoreHelper;
import app.core.GatewayHolder;
import app.analytics.AnalyticsLogger;
import app.tasks.FcmTokenManager;
import app.ledger.calls.LedgerService;
import app.viewmodel.factory.ViewModelFactory;
import component.ViewModelModule;
import dagger.internal.Preconditions;
import gateway.GatewayProviderSix;
import onboarding2.OnBoardingRepository;
import remoteconfig.RemoteConfigRepository;
import config.RemoteConfigManager;
import network.auth.NetworkTimeouts;

public final class ServiceModule implements ViewModelFactory, ViewModelModule  {
    /**
     * Every factory method here reads its inputs through this component.
     */
    public final AppComponent appComponent;
    public final SwitchingProvider scopedProvider0;
    public final SwitchingProvider scopedProvider1;
    public final SwitchingProvider scopedProvider2;
    public final SwitchingProvider scopedProvider3;
    public final SwitchingProvider scopedProvider4;
    public final SwitchingProvider scopedProvider5;
    public final SwitchingProvider scopedProvider6;
    public final SwitchingProvider scopedProvider7;
    public final SwitchingProvider scopedProvider8;
    public final SwitchingProvider scopedProvider9;
    public final SwitchingProvider scopedProvider10;
    public final SwitchingProvider scopedProvider11;
    public final SwitchingProvider scopedProvider12;
    public final SwitchingProvider scopedProvider13;
    public final SwitchingProvider scopedProvider14;
    public final SwitchingProvider scopedProvider15;
    public final SwitchingProvider scopedProvider16;
    public final SwitchingProvider scopedProvider17;
    public final SwitchingProvider scopedProvider18;
    public final SwitchingProvider scopedProvider19;
    public final SwitchingProvider scopedProvider20;
    public final SwitchingProvider scopedProvider21;
    public final SwitchingProvider scopedProvider22;
    public final SwitchingProvider scopedProvider23;
    public final SwitchingProvider scopedProvider24;
    public final SwitchingProvider scopedProvider25;
    public final SwitchingProvider scopedProvider26;
    public final SwitchingProvider scopedProvider27;
    public final SwitchingProvider scopedProvider28;
    public final SwitchingProvider scopedProvider29;
    public final SwitchingProvider scopedProvider30;
    public final SwitchingProvider scopedProvider31;
    public final SwitchingProvider scopedProvider32;
    public final SwitchingProvider scopedProvider33;
    public final SwitchingProvider scopedProvider34;
    public final SwitchingProvider scopedProvider35;
    public final SwitchingProvider scopedProvider36;
    public final SwitchingProvider scopedProvider37;


    /**
     * This module is handed to each SwitchingProvider before the constructor ends, so no provider
     * should be asked for a value until all 38 fields are set.
     */
    public ServiceModule(AppComponent appComponent0, SingletonComponentImpl c_sin_impl) {
        appComponent = appComponent0;
        scopedProvider0 = new SwitchingProvider(appComponent0, this, 0, 1);
        scopedProvider1 = new SwitchingProvider(appComponent0, this, 1, 1);
        scopedProvider2 = new SwitchingProvider(appComponent0, this, 2, 1);
        scopedProvider3 = new SwitchingProvider(appComponent0, this, 3, 1);
        scopedProvider4 = new SwitchingProvider(appComponent0, this, 4, 1);
        scopedProvider5 = new SwitchingProvider(appComponent0, this, 5, 1);
        scopedProvider6 = new SwitchingProvider(appComponent0, this, 6, 1);
        scopedProvider7 = new SwitchingProvider(appComponent0, this, 7, 1);
        scopedProvider8 = new SwitchingProvider(appComponent0, this, 8, 1);
        scopedProvider9 = new SwitchingProvider(appComponent0, this, 9, 1);
        scopedProvider10 = new SwitchingProvider(appComponent0, this, 10, 1);
        scopedProvider11 = new SwitchingProvider(appComponent0, this, 11, 1);
        scopedProvider12 = new SwitchingProvider(appComponent0, this, 12, 1);
        scopedProvider13 = new SwitchingProvider(appComponent0, this, 13, 1);
        scopedProvider14 = new SwitchingProvider(appComponent0, this, 14, 1);
        scopedProvider15 = new SwitchingProvider(appComponent0, this, 15, 1);
        scopedProvider16 = new SwitchingProvider(appComponent0, this, 16, 1);
        scopedProvider17 = new SwitchingProvider(appComponent0, this, 17, 1);
        scopedProvider18 = new SwitchingProvider(appComponent0, this, 18, 1);
        scopedProvider19 = new SwitchingProvider(appComponent0, this, 19, 1);
        scopedProvider20 = new SwitchingProvider(appComponent0, this, 20, 1);
        scopedProvider21 = new SwitchingProvider(appComponent0, this, 21, 1);
        scopedProvider22 = new SwitchingProvider(appComponent0, this, 22, 1);
        scopedProvider23 = new SwitchingProvider(appComponent0, this, 23, 1);
        scopedProvider24 = new SwitchingProvider(appComponent0, this, 24, 1);
        scopedProvider25 = new SwitchingProvider(appComponent0, this, 25, 1);
        scopedProvider26 = new SwitchingProvider(appComponent0, this, 26, 1);
        scopedProvider27 = new SwitchingProvider(appComponent0, this, 27, 1);
        scopedProvider28 = new SwitchingProvider(appComponent0, this, 28, 1);
        scopedProvider29 = new SwitchingProvider(appComponent0, this, 29, 1);
        scopedProvider30 = new SwitchingProvider(appComponent0, this, 30, 1);
        scopedProvider31 = new SwitchingProvider(appComponent0, this, 31, 1);
        scopedProvider32 = new SwitchingProvider(appComponent0, this, 32, 1);
        scopedProvider33 = new SwitchingProvider(appComponent0, this, 33, 1);
        scopedProvider34 = new SwitchingProvider(appComponent0, this, 34, 1);
        scopedProvider35 = new SwitchingProvider(appComponent0, this, 35, 1);
        scopedProvider36 = new SwitchingProvider(appComponent0, this, 36, 1);
        scopedProvider37 = new SwitchingProvider(appComponent0, this, 37, 1);


    }

    /**
     * Builds a new PreferencesStore on each call from the app Context; its Gson is assigned after
     * construction from id 5.
     */
    public static PreferencesStore createSettingsRepository(ServiceModule m_dulef_impl) {

        AppComponent b_impl = m_dulef_impl.appComponent;
        Context context = b_impl.appModule.context;
        Preconditions.checkNotNullFromProvides(context);
        PreferencesStore store = new PreferencesStore(context);
        store.gson = (Gson) b_impl.gson.get();
        return store;
    }


    /**
     * PreferenceRepository over the authenticated ServiceCreator and a new CoreHelper, the same
     * pair that createFeedbackRepository and createPaymentRepository use.
     */
    public static PreferenceRepository createCardRepository(ServiceModule m_dulef_impl) {

        return new PreferenceRepository(
                (ServiceCreator) m_dulef_impl.appComponent.chatRepository.get(),
                m_dulef_impl.appComponent.newDevicesRepository()
        );
    }

    public static GatewayHolder createFeedbackRepository(ServiceModule m_dulef_impl) {

        AppComponent b_impl = m_dulef_impl.appComponent;
        CoreHelper helper = b_impl.newDevicesRepository();
        ServiceCreator creator = (ServiceCreator) b_impl.chatRepository.get();
        return new GatewayHolder(
                creator,
                helper
        );
    }

    public static GatewayProviderSix createPaymentRepository(ServiceModule m_dulef_impl) {
        return new GatewayProviderSix(
                (ServiceCreator) m_dulef_impl.appComponent.chatRepository.get(),
                m_dulef_impl.appComponent.newDevicesRepository()
        );
    }

    /**
     * LedgerService gets the same pair plus the coroutine dispatcher, null-checked first, which
     * matches how ProviderFactory2 case 35 builds CustomerGatewayHolder.
     */
    public static LedgerService createTripRepository(ServiceModule m_dulef_impl) {

        AppComponent b_impl = m_dulef_impl.appComponent;

        ServiceCreator provider0_1 = (ServiceCreator) b_impl.chatRepository.get();
        CoreHelper provider0 = b_impl.newDevicesRepository();
        int maxR = NetworkTimeouts.maxRetries;
        kotlinx.coroutines.CoroutineDispatcher io = rn.m0_2.a;
        Preconditions.checkNotNullFromProvides(io);
        return new LedgerService(
                provider0_1,
                provider0,
                io
        );
    }

    /**
     * Takes both the plain-Retrofit service factory (id 30) and the authenticated ServiceCreator
     * (id 23). Each call creates two CoreHelpers (one directly, one in createLogger) and four
     * CrashlyticsLoggers (one inside each CoreHelper, one in createLogger, and one passed
     * directly).
     */
    public static OnBoardingRepository createUserSession(ServiceModule m_dulef_impl) {
        return new OnBoardingRepository(
                (ServiceCreator) m_dulef_impl.appComponent.serviceFactory.get(),
                (ServiceCreator) m_dulef_impl.appComponent.chatRepository.get(),
                m_dulef_impl.appComponent.newDevicesRepository(),
                (AuthPreferenceStore) m_dulef_impl.appComponent.authPreferenceStore.get(),
                m_dulef_impl.createLogger(),
                m_dulef_impl.createAnalyticsTracker(),
                m_dulef_impl.appComponent.newCrashReporter(),
                (RemoteConfigManager) m_dulef_impl.appComponent.remoteConfigRepository.get()
        );
    }

    /**
     * Builds a new RemoteConfigRepository over the shared Remote Config of id 20, separate from
     * the one that remoteConfigRepository (id 27) provides.
     */
    public static RemoteConfigRepository createRemoteConfigStore(ServiceModule m_dulef_impl) {

        return new RemoteConfigRepository(
                (FirebaseRemoteConfig) m_dulef_impl.appComponent.remoteConfig.get()
        );
    }

    /**
     * The debug flag of id 29 is always TRUE, so this logger always receives true.
     */
    public final AnalyticsLogger createAnalyticsTracker() {
        return new AnalyticsLogger(
                (FirebaseAnalytics) appComponent.firebaseAnalytics.get(),
                (Boolean) appComponent.debugFlag.get()
        );
    }

    /**
     * FcmTokenManager receives the authenticated ServiceCreator, a new CrashlyticsLogger and a new
     * CoreHelper, which itself creates one more CrashlyticsLogger.
     */
    public final FcmTokenManager createLogger() {
        return new FcmTokenManager(
                (ServiceCreator) appComponent.chatRepository.get(),
                appComponent.newCrashReporter(),
                appComponent.newDevicesRepository()
        );
    }

}
