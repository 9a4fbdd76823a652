/*
 * Serves as the activity-level dependency component: it holds the app and singleton components
 * plus the activity, and hands out what the activity's fragments and view models need. Fragment
 * components come from fragmentComponentBuilder(), and each is built as a RemoteConfigProvider
 * that keeps a reference back here. View model lookups go through getHiltInternalFactoryFactory(),
 * which pairs the view model key map with a ViewModelComponentImpl builder. The three providers
 * are created once in the constructor, so every fragment injected from this component reads the
 * same provider objects.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;

import app.navigation.StartupInitializer;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implementing each entry-point interface lets code that casts this component to one of those
 * types succeed; dropping a type from this list makes such a cast fail at run time.
 */
public final class ActivityComponentImpl implements launcher.LauncherComponentEntry, app.adda.compose.AddaFragmentComponentEntryImpl, app.bookings.ui2.BookingRepository, keys.KeysComponentEntry, onboarding.OnBoardingComponentEntry, app.dashboard.DashboardComponentEntry, splash.SplashComponentEntry, yl.a_2, yl.h_2, zl.g_2, GeneratedComponent
{
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;
    public final sm.a_2 firstProvider;
    public final sm.a_2 secondProvider;
    public final sm.a_2 thirdProvider;
    
    public ActivityComponentImpl(final AppComponent appComponent, final SingletonComponentImpl singletonComponent, final Activity activity) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
        // Each provider is built here once, from a SwitchingProvider told apart by its index 0, 1
        // or 2, and wrapped by cm.a_2.a; the fragment base classes read secondProvider for their
        // toolbarEventsObserver field.
        firstProvider = cm.a_2.a(new SwitchingProvider(appComponent, this, 0, 0));
        secondProvider = cm.a_2.a(new SwitchingProvider(appComponent, this, 1, 0));
        thirdProvider = cm.a_2.a(new SwitchingProvider(appComponent, this, 2, 0));
    }
    
    /**
     * Returns the fully qualified names of the view models this component knows, which
     * getViewModelKeys() turns into its key map. Guava's ImmutableSet.of takes the first six names
     * as separate arguments and the rest as the trailing array, keeping the listed order and
     * dropping any duplicate.
     */
    public final ImmutableSet viewModelClassNames() {
        return ImmutableSet.of("com.brisaza.transactionmanagment.viewmodel.AccountStatementViewModel", "com.brisaza.account.viewmodel.AccountViewModel", "com.brisaza.fleet.viewmodel.AddDriverBSViewModel", "com.brisaza.fleet.viewmodel.AddVehicleBSViewModel", "com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel", "com.brisaza.banking.viewmodel.BankViewModel", new String[] { "com.brisaza.bookings.viewmodel.BookingsViewModel", "com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel", "com.brisaza.cashbook.viewmodel.CashbookViewmodel", "com.brisaza.common.viewmodel.CommonViewModel", "com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel", "com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel", "com.brisaza.customer.ui.viewmodel.CustomerViewModel", "com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel", "com.brisaza.trucker.dashboard.common.DashboardViewModel", "com.brisaza.digitize.viewmodel.DigitizeViewModel", "com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel", "com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel", "com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel", "com.brisaza.taltarix.viewmodel.TaltaRixViewModel", "com.brisaza.ledgercommon.LedgerCommonViewModel", "com.brisaza.ledger.viewmodel.LedgerDashboardViewModel", "com.brisaza.fleet.viewmodel.ManageFleetViewModel", "com.brisaza.menu.viewmodel.MenuViewModel", "com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel", "com.brisaza.onboarding.viewmodel.OnBoardingViewModel", "com.brisaza.onboarding.otp.OtpViewModel", "com.brisaza.menu.viewmodel.PaymentRecordViewModel", "com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel", "com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel", "com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel", "com.brisaza.common.viewmodel.SearchAndFilterViewModel", "com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel", "com.brisaza.onboarding.signin.viewmodel.SignInViewModel", "com.brisaza.onboarding.signup.viewmodel.SignUpViewModel", "com.brisaza.trucker.splash.viewmodel.SplashViewModel", "com.brisaza.tyres.viewmodel.TyresViewModel", "com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel" });
    }
    
    public final StartupInitializer applicationContextFactory() {
        // Builds a new StartupInitializer on each call, bound to the application context held by
        // the app module; checkNotNullFromProvides throws a NullPointerException if that context
        // is null, so no initializer gets a null context here.
        final Context context = appComponent.appModule.a;
        Preconditions.checkNotNullFromProvides(context);
        final StartupInitializer initializer = new StartupInitializer();
        initializer.context = context;
        return initializer;
    }
    
    /**
     * Like applicationContextFactory(), but binds each new StartupInitializer to this component's
     * activity instead of the application context.
     */
    public final StartupInitializer activityContextFactory() {
        final Activity activity = this.activity;
        al.g_2.X0(activity, "context");
        final StartupInitializer initializer = new StartupInitializer();
        initializer.context = activity;
        return initializer;
    }

    /** The fragments' navigator: a StartupInitializer on this component's activity. */
    public final StartupInitializer navigator() {
        // Each call yields a fresh instance, so two callers never share one navigator object.
        return activityContextFactory();
    }

    /**
     * Hilt's view model keys: every class named by viewModelClassNames(), looked up by name when
     * asked for.
     */
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Marks each name from viewModelClassNames() with TRUE in a LinkedHashMap, which keeps the
        // set's order; a new map is built on every call.
        Map<String, Boolean> byName = new LinkedHashMap<>();
        for (Object name : viewModelClassNames()) {
            byName.put((String) name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(byName);
    }

    /** Hilt's fragment component builder: each Hilt fragment of this activity gets its own component. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; it carries only this component, so every fragment component it
        // builds draws on this activity's providers.
        return new RemoteConfigProvider.Builder(this);
    }

    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder per call, holding the app component and this activity component for the
        // view model components it creates.
        return new ViewModelComponentImpl.Builder(appComponent, this);
    }

    /** The activity's view model factory source, as Hilt's DefaultViewModelFactories reads it. */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Recomputes the key map and a new view model component builder on each call;
        // RemoteConfigProvider.getHiltInternalFactoryFactory() delegates here, so a fragment and
        // its activity get the same keys.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
