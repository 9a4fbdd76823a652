/*
 * Base for Hilt-injected activities, where one integer variant picks which concrete activity
 * subclass gets its fields filled in. The constructor stores that variant and registers a
 * `Dispatcher` as a context-available listener, with a code derived from the variant. A component
 * manager is created lazily and shared, and `generatedComponent()` hands out its component.
 * `inject()` casts that component to `ActivityComponentImpl` and copies provider and factory
 * outputs into the subclass's fields. The `injected` flag makes `inject()` a one-shot operation
 * per instance.
 */
package app.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evvotro.tellotalksdk.managers.TelloApiClient;
import com.brisaza.cashbook.view.CashbookActivity;
import com.brisaza.fleet.view.FleetActivity;
import com.brisaza.forgotpassword.view.ForgotPasswordActivity;
import com.brisaza.taltarix.view.TaltaRixActivity;
import com.brisaza.onboarding.views.OnBoardingActivity;
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity;
import com.brisaza.trucker.splash.SplashActivity;

import app.evsavan.FormStateViewModel;
import app.dashboard.PartnerDashboardComponent;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.fleet.ui.AddaFragmentComponentEntryImpl;
import app.functions.ObservableViewState;
import app.hilt.GeneratedComponentManager;
import app.hilt.managers.ActivityComponentManager;
import app.keys.TaltaRixComponent;
import app.ledger.ui.LedgerScreens;
import app.listeners.Dispatcher;
import app.onboarding.OnBoardingComponent;
import app.otp.compose.BookingRepository;
import preferences.AppPreferences;
import app.splash.SplashComponent;
import app.ui.base.BaseActivity;
import app.ui5.TextFieldState;
import holders.SlotHolder;

public abstract class HiltActivityBase<DB extends ViewDataBinding> extends BaseActivity<DB> implements GeneratedComponentManager {
    // Selects which concrete activity this base injects.
    public final int hiltBaseVariant;
    /**
     * Created on first use by `componentManager()`. It is volatile so that a thread reading it
     * outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set before any field is assigned, so a second `inject()` call returns at once, even if the
     * first call failed partway through.
     */
    public boolean injected;

    /**
     * The lock and the flag are set before the switch, because the listener registered below may
     * reach `inject()` later. Variants 1 to 6 map to `Dispatcher` code variant + 1; for example,
     * variant 3 registers `Dispatcher(this, 4)`. Variant 0 and any value above 6 take the default
     * branch with code 1.
     */
    public HiltActivityBase(int i) {
        this.lock = new Object();
        this.injected = false;
        this.hiltBaseVariant = i;
        switch (i) {
            case 1:
                addOnContextAvailableListener(new Dispatcher(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new Dispatcher(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new Dispatcher(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new Dispatcher(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new Dispatcher(this, 6));
                return;
            case 6:
                addOnContextAvailableListener(new Dispatcher(this, 7));
                return;
            default:
                addOnContextAvailableListener(new Dispatcher(this, 1));
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default ViewModel factory, so ViewModels requested from this
        // activity are built through `LedgerScreens.buildComponent`.
        return LedgerScreens.buildComponent(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer check avoids locking once the manager exists. The inner
     * check stops two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds a fresh manager on every call. Only `componentManager()` calls it, under the lock,
     * which keeps one instance per activity.
     */
    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The variant decides which subclass `this` is cast to: 0 `CashbookActivity`, 1
     * `FleetActivity`, 2 `ForgotPasswordActivity`, 3 `TaltaRixActivity`, 4 `OnBoardingActivity`, 5
     * `PartnerDashboardActivity`, and 6 or any other value `SplashActivity`. If the subclass does
     * not match its variant, the cast throws `ClassCastException`. The method takes no lock; the
     * flag check alone guards against repeats.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        switch (this.hiltBaseVariant) {
            case 0:
                // The component comes back typed as an entry interface and is then cast to
                // `ActivityComponentImpl`, the class that exposes `appComponent` and the numbered
                // providers.
                ContentLambda contentLambda = (ContentLambda) generatedComponent();
                CashbookActivity cashbookActivity = (CashbookActivity) this;
                ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) contentLambda;
                cashbookActivity.localeHelper = activityComponentImpl.appComponent.newSessionTracker();
                cashbookActivity.toolbarEventsState = (TextFieldState) activityComponentImpl.firstProvider.get();
                break;
            case 1:
                AddaFragmentComponentEntryImpl addaFragmentComponentEntryImpl = (AddaFragmentComponentEntryImpl) generatedComponent();
                FleetActivity fleetActivity = (FleetActivity) this;
                ActivityComponentImpl activityComponentImpl2 = (ActivityComponentImpl) addaFragmentComponentEntryImpl;
                fleetActivity.localeHelper = activityComponentImpl2.appComponent.newSessionTracker();
                fleetActivity.toolbarEventsState = (TextFieldState) activityComponentImpl2.firstProvider.get();
                break;
            case 2:
                BookingRepository bookingRepository = (BookingRepository) generatedComponent();
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this;
                // This variant receives only `localeHelper`; it takes nothing from the activity's
                // own providers.
                forgotPasswordActivity.localeHelper = ((ActivityComponentImpl) bookingRepository).appComponent.newSessionTracker();
                break;
            case 3:
                TaltaRixComponent taltaRixComponent = (TaltaRixComponent) generatedComponent();
                TaltaRixActivity taltaRixActivity = (TaltaRixActivity) this;
                ActivityComponentImpl activityComponentImpl3 = (ActivityComponentImpl) taltaRixComponent;
                taltaRixActivity.localeHelper = activityComponentImpl3.appComponent.newSessionTracker();
                taltaRixActivity.toolbarEventsState = (TextFieldState) activityComponentImpl3.firstProvider.get();
                break;
            case 4:
                OnBoardingComponent onBoardingComponent = (OnBoardingComponent) generatedComponent();
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this;
                ActivityComponentImpl activityComponentImpl4 = (ActivityComponentImpl) onBoardingComponent;
                onBoardingActivity.localeHelper = activityComponentImpl4.appComponent.newSessionTracker();
                // Variants 4 and 5 fill two observers, from `secondProvider` and `thirdProvider`,
                // where variants 0, 1 and 3 fill `toolbarEventsState` from `firstProvider`.
                onBoardingActivity.toolbarEventsObserver = (ObservableViewState) activityComponentImpl4.secondProvider.get();
                onBoardingActivity.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponentImpl4.thirdProvider.get();
                break;
            case 5:
                PartnerDashboardComponent partnerDashboardComponent = (PartnerDashboardComponent) generatedComponent();
                PartnerDashboardActivity partnerDashboardActivity = (PartnerDashboardActivity) this;
                ActivityComponentImpl activityComponentImpl5 = (ActivityComponentImpl) partnerDashboardComponent;
                AppComponent appComponent = activityComponentImpl5.appComponent;
                partnerDashboardActivity.localeHelper = appComponent.newSessionTracker();
                // Each injection calls `applicationContextFactory()` and
                // `activityContextFactory()` to build these values. `uiEventObserver` comes from
                // the app-wide `slotHolderProvider` instead.
                partnerDashboardActivity.dashboardObserver = activityComponentImpl5.applicationContextFactory();
                partnerDashboardActivity.uiEventObserver = (SlotHolder) appComponent.slotHolderProvider.get();
                partnerDashboardActivity.toolbarEventsObserver = (ObservableViewState) activityComponentImpl5.secondProvider.get();
                partnerDashboardActivity.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponentImpl5.thirdProvider.get();
                TelloApiClient telloApiClient = (TelloApiClient) appComponent.chatClient.get();
                partnerDashboardActivity.permissionManager = activityComponentImpl5.activityContextFactory();
                break;
            default:
                SplashComponent splashComponent = (SplashComponent) generatedComponent();
                SplashActivity splashActivity = (SplashActivity) this;
                ActivityComponentImpl activityComponentImpl6 = (ActivityComponentImpl) splashComponent;
                AppComponent appComponent2 = activityComponentImpl6.appComponent;
                splashActivity.localeHelper = appComponent2.newSessionTracker();
                // The `analytics` field receives the `AppPreferences` instance from the app
                // component's provider.
                splashActivity.analytics = (AppPreferences) appComponent2.appPreferencesProvider.get();
                splashActivity.resourceLoader = activityComponentImpl6.applicationContextFactory();
                activityComponentImpl6.activityContextFactory();
                break;
        }
    }
}
