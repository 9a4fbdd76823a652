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
public final class RemoteConfigProvider implements
        addcontact.callbacks.AddContactHiltBase, app.adda.compose.ActiveBidsFilterFragmentComponentEntry,
        app.adda.compose.AddaFiltersDialogComponentEntry, app.adda.compose.AddaFragmentComponentEntry,
        app.adda.compose.BidDetailFragmentComponentEntry, app.adda.compose.BidPlacedFragmentComponentEntry,
        app.adda.compose.LoadBoardSelectionComponent, app.adda.compose.MultiSelectionComponent,
        app.adda.compose.PlaceBidTonneComponent, app.adda.compose.PlaceBidVehicleEntryPoint,
        app.bookings.ui.BookingDetailFragmentInjector, app.bookings.ui.BookingFragmentInjector,
        app.bookings.ui.TripDetailFragmentInjector, app.bookings.ui.TripExpensesDetailInjector,
        app.bookings.ui2.BookingBottomSheetFragmentComponent, app.bookings.ui2.HiltFragmentBaseComponent,
        app.bookings.ui2.InfoBottomSheetComponent, app.bookings.ui2.NotifySuccessTask3,
        app.bookings.ui2.ScreenMarker, app.bookings.ui2.TransactionRepository,
        app.bookings.ui2.UploadSheetFragmentComponent, app.brasatec.DocumentsBottomSheetEntryPoint,
        app.callbacks.ItemContent, app.cashbook.entry.EntryFragmentInjector,
        app.cashbook.sheets.AddaFiltersDialogComponentEntry, app.cashbook.sheets.EntitySelectionEntryPoint,
        app.cashbook.sheets.EntryCategoryEntryPoint, app.common.LedgerDriverListingComponent,
        app.contactdetail.hilt.StateTag, app.contacts.nav.ContactListFragmentBase_GeneratedInjector,
        app.customer.listing.CustomerListingEntryPoint, app.customer.ui.AddCustomerFragment_GeneratedInjector,
        app.dashboard.ui.ChatFragmentEntryPoint, app.dashboard.ui.DeleteAccountEntryPoint,
        app.dashboard.ui.HomeEntryPoint, app.dashboard.ui.MoreOptionsEntryPoint,
        app.dashboard.ui.NotAllowedSheetEntryPoint, app.dashboard.ui.SetPinCodeEntryPoint,
        app.dashboard.ui.TermsAndConditionsEntryPoint, app.dashboard2.DailyRatesComponent,
        app.di.fragments.ComponentHolder, app.di.fragments2.HiltEntryPoint,
        app.di.fragments2.HiltSheetEntryPoint, app.digitize2.ComponentHolder,
        app.digitize2.DigitizeFragmentComponentHolder, app.digitize2.GoodsComponentHolder,
        app.filters.PreferenceFragment_GeneratedInjectorEntryPoint,
        app.filters.PreferencesSelectionSheet_GeneratedInjectorEntryPoint,
        app.fleet.fragments.EntryListingComponent, app.fleet.fragments.ListState,
        app.fleet.ui.AddDriverEntryPoint, app.fleet.ui.AddVehicleEntryPoint, app.fleet.ui.FleetEntryPoint,
        app.fleet.ui.VehicleDetailEntryPoint, app.flow3.ItemContent,
        app.fragments.TaltaRixFragment_GeneratedInjector, app.fragments2.BottomSheetComponent,
        app.fragments2.DialogComponent, app.fragments2.PaymentRecordComponent,
        app.fragments2.ProfileComponent, app.hilt.TripSelectionInjector,
        app.hilt.fragment.LedgerFiltersFragmentInjector, app.hilt2.FetchValueTask,
        app.hilt2.FragmentComponent, app.hilt2.ParcelableRecordOne,
        app.injection.LedgerFilterBottomSheetInjector,
        app.ledger.createtransaction.AddaFragmentComponentEntry, app.ledger.filters.TripFilterComponent,
        app.ledger.prompt.AddaFragmentComponentEntry, app.ledger.sheet.ComponentHolder,
        app.ledger.ui4.LedgerDetailsEntryPoint, app.ledger.ui5.CustomerDetailsFragmentEntryPoint,
        app.ledger.ui5.DaClientDetailsFragmentEntryPoint, app.ledger.ui6.AddAmountBottomSheetEntryPoint,
        app.ledger.ui6.ConfirmAmountBottomSheetEntryPoint, app.ledger.ui6.EditSettlementDetailsEntryPoint,
        app.ledger.ui6.FleetEntryPoint, app.ledger.ui6.MarkerNode,
        app.ledger.ui6.PayableReceivableSelectionSheetEntryPoint,
        app.ledger.ui6.PaymentHistoryFiltersBottomSheetEntryPoint,
        app.ledger.ui6.PaymentHistoryFragmentEntryPoint, app.ledger.ui6.SettlementEntityEntryPoint,
        app.ledger.ui6.SheetFragmentBase, app.ledger.vehicleselect.EntryCategorySheetInjector,
        app.ledger.vehicleselect.VehicleEntitySelectionSheetInjector, app.ledger3.ExpenseCategoryHiltBase,
        app.notes.ContentLambda, app.notifications.NotificationsFragmentInjector,
        app.onboarding.CreateAccountEntryPoint, app.onboarding.OtpEntryPoint, app.onboarding.SignUpEntryPoint,
        app.onboarding.hilt.BookingRepository, app.onboarding.hilt.ParcelableRecordFour,
        app.otp.compose.CreatePasswordFragment_GeneratedInjector,
        app.otp.compose.OtpForgotPinFragment_GeneratedInjector,
        app.otp.compose.PasswordResetSuccessFragment_GeneratedInjector,
        app.paymentsheet.PaymentBottomSheetComponent, app.report.customer.CustomerReportInjector,
        app.reports.CashBookFilterBottomSheetComponent, app.reports.MonthFilterBottomSheetComponent,
        app.shipment.detail.NotifyFailureTask2, app.shipment.ui.AddaFragmentComponentEntry,
        app.shipment.ui.AssignDriverSheetInjector, app.shipment.ui.BidActions,
        app.shipment.ui.BidUpdateActions, app.shipment.ui.EditTonnageBidFragmentInjector,
        app.shipment.ui.FetchValueTask, app.shipment.ui.FleetEntryPoint,
        app.shipment.ui.RefusalReasonSheetInjector, app.shipment.ui.ShipmentDetailActions,
        app.shipment.ui.ShipmentTabActions, app.shipment.ui.VehicleSelectionSheetInjector,
        app.supplier.detail.FragmentEntryPoint, app.suppliers.SuppliersFragmentInjector,
        app.taltarix.TransactionListingFragmentInjector, app.transactions.GeneratedFragmentComponent,
        app.transactions.base.GeneratedComponentHolder, app.ui.cashbook.PayableReceivableFragmentInjector,
        app.ui.cashbook.ReminderBottomSheetInjector, cynotor.SmsSettingsComponent,
        onboarding.OnBoardingFragment_GeneratedInjectorEntryPoint,
        onboarding.UrlDialogFragment_GeneratedInjectorEntryPoint, sytaren.AddaFragmentComponentEntry,
        sytaren.Colors, sytaren.StateTagAlt,
        account.profile.lambdas.AppComponentsProvider,
        banking.ui.ListFragmentComponentEntry, banking.ui.AddaFiltersDialogComponentEntry, banking.ui.EditFragmentComponentEntry,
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

    /** The view model factory source of the fragment's activity, as Hilt's DefaultViewModelFactories reads it. */
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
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
