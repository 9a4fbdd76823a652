package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import remoteconfig.RemoteConfigRepository;

/**
 * This is the fragment-level component. Implementing SmsSettingsComponent and TripFilterComponent
 * is what lets the Hilt base fragments cast generatedComponent() to this class. Dropping either
 * interface makes that cast throw when the matching fragment is injected. The many injector
 * interfaces all resolve to this one class, so adding a fragment type means adding its interface
 * here.
 */
public final class RemoteConfigProvider implements home.HomeFragmentInjector,
        entries.MainFragmentInjector, entries.ListFragmentInjector, entries.DetailFragmentInjector,
        entries.AddFragmentInjector, entries.EditFragmentInjector, entries.SheetFragmentInjector,
        records.MainFragmentInjector, records.ListFragmentInjector, records.DetailFragmentInjector,
        records.AddFragmentInjector,
        transactions.MainFragmentInjector, transactions.ListFragmentInjector, transactions.DetailFragmentInjector,
        transactions.AddFragmentInjector, transactions.EditFragmentInjector, transactions.SheetFragmentInjector,
        transactions.DialogFragmentInjector,
        accounts.MainFragmentInjector, accounts.ListFragmentInjector, accounts.DetailFragmentInjector,
        settings.SettingsFragmentInjector, profile.ProfileFragmentInjector, help.HelpFragmentInjector,
        contacts.MainFragmentInjector, contacts.ListFragmentInjector,
        search.SearchFragmentInjector, sorting.SortingFragmentInjector, feedback.FeedbackFragmentInjector,
        language.LanguageFragmentInjector,
        payments.MainFragmentInjector, payments.ListFragmentInjector, payments.DetailFragmentInjector,
        app.adda.compose.MainFragmentInjector, app.adda.compose.ListFragmentInjector,
        app.adda.compose.DetailFragmentInjector, app.adda.compose.AddFragmentInjector,
        invoices.MainFragmentInjector, invoices.ListFragmentInjector,
        app.bookings.ui2.MainFragmentInjector, app.bookings.ui2.ListFragmentInjector,
        app.bookings.ui2.DetailFragmentInjector,
        trips.TripsFragmentInjector, drivers.DriversFragmentInjector, vehicles.VehiclesFragmentInjector,
        expenses.ExpensesFragmentInjector, income.IncomeFragmentInjector, loans.LoansFragmentInjector,
        balance.BalanceFragmentInjector, cynotor.SmsSettingsComponent,
        statements.StatementsFragmentInjector, reminders.RemindersFragmentInjector,
        sharing.SharingFragmentInjector, export.ExportFragmentInjector, backup.BackupFragmentInjector,
        parties.MainFragmentInjector, parties.ListFragmentInjector, parties.DetailFragmentInjector,
        parties.AddFragmentInjector, parties.EditFragmentInjector,
        summary.MainFragmentInjector, summary.ListFragmentInjector,
        ledgerbook.MainFragmentInjector, ledgerbook.ListFragmentInjector, ledgerbook.DetailFragmentInjector,
        ledgerbook.AddFragmentInjector, ledgerbook.EditFragmentInjector, ledgerbook.SheetFragmentInjector,
        ledgerbook.DialogFragmentInjector, ledgerbook.FilterFragmentInjector, ledgerbook.SearchFragmentInjector,
        ledgerbook.PickerFragmentInjector,
        cash.MainFragmentInjector, cash.ListFragmentInjector,
        bank.BankFragmentInjector, wallet.WalletFragmentInjector,
        receipts.MainFragmentInjector, receipts.ListFragmentInjector, receipts.DetailFragmentInjector,
        bills.BillsFragmentInjector, notes.NotesFragmentInjector, documents.DocumentsFragmentInjector,
        photos.PhotosFragmentInjector, scanner.ScannerFragmentInjector, calendar.CalendarFragmentInjector,
        app.ledger.filters.TripFilterComponent,
        routes.MainFragmentInjector, routes.ListFragmentInjector,
        loads.MainFragmentInjector, loads.ListFragmentInjector,
        freight.FreightFragmentInjector,
        orders.MainFragmentInjector, orders.ListFragmentInjector,
        quotes.QuotesFragmentInjector, rates.RatesFragmentInjector, fuel.FuelFragmentInjector,
        tolls.TollsFragmentInjector, maintenance.MaintenanceFragmentInjector, repairs.RepairsFragmentInjector,
        staff.MainFragmentInjector, staff.ListFragmentInjector, staff.DetailFragmentInjector,
        staff.AddFragmentInjector,
        salary.SalaryFragmentInjector,
        advances.MainFragmentInjector, advances.ListFragmentInjector,
        chat.MainFragmentInjector, chat.ListFragmentInjector, chat.DetailFragmentInjector,
        onboarding.MainFragmentInjector, onboarding.ListFragmentInjector,
        support.SupportFragmentInjector,
        overview.MainFragmentInjector, overview.ListFragmentInjector, overview.DetailFragmentInjector,
        overview.AddFragmentInjector, overview.EditFragmentInjector, overview.SheetFragmentInjector,
        overview.DialogFragmentInjector, overview.FilterFragmentInjector, overview.SearchFragmentInjector,
        alerts.AlertsFragmentInjector,
        garage.MainFragmentInjector, garage.ListFragmentInjector, garage.DetailFragmentInjector,
        garage.AddFragmentInjector, garage.EditFragmentInjector, garage.SheetFragmentInjector,
        garage.DialogFragmentInjector,
        tracking.TrackingFragmentInjector,
        location.MainFragmentInjector, location.ListFragmentInjector,
        business.MainFragmentInjector, business.ListFragmentInjector, business.DetailFragmentInjector,
        business.AddFragmentInjector, business.EditFragmentInjector, business.SheetFragmentInjector,
        business.DialogFragmentInjector, business.FilterFragmentInjector, business.SearchFragmentInjector,
        business.PickerFragmentInjector, business.SummaryFragmentInjector,
        referral.MainFragmentInjector, referral.ListFragmentInjector,
        rewards.MainFragmentInjector, rewards.ListFragmentInjector, rewards.DetailFragmentInjector,
        rewards.AddFragmentInjector,
        subscription.MainFragmentInjector, subscription.ListFragmentInjector, subscription.DetailFragmentInjector,
        account.profile.lambdas.AppComponentsProvider,
        yl.b_2, FragmentComponent, GeneratedComponent
{
    public final AppComponent appComponent;
    // Fragments injected through this component read activity-scoped objects from here, such as
    // secondProvider. A fragment therefore always shares those objects with the other fragments of
    // the same activity.
    public final ActivityComponentImpl activityComponent;
    
    // Both components are required for injection to work. They are stored as given and are never
    // replaced.
    public RemoteConfigProvider(final AppComponent appComponent, final ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
    
    // This builds a new repository on every call. The FirebaseRemoteConfig comes from the app
    // component's provider, and the cast throws if that provider yields another type.
    public final RemoteConfigRepository remoteConfigRepository() {
        return new RemoteConfigRepository((FirebaseRemoteConfig)appComponent.remoteConfig.get());
    }

    /**
     * Hilt's builder for this component, which ActivityComponentImpl.fragmentComponentBuilder() hands
     * to FragmentComponentManager when a Hilt fragment of the activity attaches.
     */
    public static final class Builder implements FragmentComponentBuilder {
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new RemoteConfigProvider(activityComponent.appComponent, activityComponent);
        }
    }
}
