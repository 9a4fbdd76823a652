/*
 * Hilt's per-view-model component. A Builder collects the saved state handle and lifecycle, and
 * build wraps them with the app and activity components in a new instance. That instance gives
 * Hilt's view model factory a provider for each view model class named by the activity component.
 * Its static accessors hand out repositories built by a ServiceModule it creates over the app
 * component. Only the class-name list ties view models to provider indexes, so the order of that
 * list matters.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.AnalyticsLogger;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import app.core.GatewayHolder;
import app.digitize.PreferenceRepository;
import app.ledger.calls.LedgerService;
import app.session.PreferencesStore;
import app.tasks.FcmTokenManager;
import gateway.GatewayProviderSix;
import onboarding2.OnBoardingRepository;
import remoteconfig.RemoteConfigRepository;

/**
 * The component of one view model: its SwitchingProvider (kind 1) makes the view model at the
 * position its class name has in the activity component's view model list.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;
    /** The view-model module: its factories build the repositories below. */
    public final ServiceModule serviceModule;

    public ViewModelComponentImpl(AppComponent appComponent, ActivityComponentImpl activityComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        // Made here once per component over the app component, so all the static accessors below
        // reach the same module instance.
        this.serviceModule = new ServiceModule(appComponent, null);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Insertion order follows the name list. LazyClassKeyMap then exposes the name-keyed map
        // under the class keys Hilt asks for.
        Map<String, javax.inject.Provider<ViewModel>> byName = new LinkedHashMap<>();
        int index = 0;
        for (Object name : activityComponent.viewModelClassNames()) {
            // Each name gets the next index, so names [A, B, C] get providers 0, 1 and 2. A
            // repeated name keeps its first place in the map but takes its later index. A
            // non-String entry throws ClassCastException.
            byName.put((String) name, new SwitchingProvider<ViewModel>(appComponent, this, index++, 1));
        }
        return LazyClassKeyMap.of(byName);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // There are no assisted view models, so the assisted map is always empty.
        return Collections.emptyMap();
    }

    /** The fleet repository (FleetGateway calls) over the authenticated service creator. */
    public static GatewayProviderSix fleetRepository(ViewModelComponentImpl component) {
        return ServiceModule.createPaymentRepository(component.serviceModule);
    }

    /**
     * Each static accessor hands back what one ServiceModule factory builds from the component's
     * own module. The names differ on each side, as with preferenceRepository calling
     * createCardRepository.
     */
    public static RemoteConfigRepository remoteConfigStore(ViewModelComponentImpl component) {
        return ServiceModule.createRemoteConfigStore(component.serviceModule);
    }

    public static OnBoardingRepository userSession(ViewModelComponentImpl component) {
        return ServiceModule.createUserSession(component.serviceModule);
    }

    public static PreferenceRepository preferenceRepository(ViewModelComponentImpl component) {
        return ServiceModule.createCardRepository(component.serviceModule);
    }

    public static GatewayHolder offerSheetRepository(ViewModelComponentImpl component) {
        return ServiceModule.createFeedbackRepository(component.serviceModule);
    }

    public static LedgerService tripRepository(ViewModelComponentImpl component) {
        return ServiceModule.createTripRepository(component.serviceModule);
    }

    public static PreferencesStore settingsRepository(ViewModelComponentImpl component) {
        return ServiceModule.createSettingsRepository(component.serviceModule);
    }

    public final FcmTokenManager eventLogger() {
        return serviceModule.createLogger();
    }

    public final AnalyticsLogger analyticsLogger() {
        // The provider is untyped, so the cast throws ClassCastException if it supplies anything
        // else.
        return (AnalyticsLogger) appComponent.analyticsLogger.get();
    }

    /** Builds the component of one view model, as Hilt's view model factory asks for it. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * These two stay null unless their setters run, and build passes any null on unchecked.
         */
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each call makes a new component from the current values, so one Builder can build
            // several.
            return new ViewModelComponentImpl(appComponent, activityComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
