/*
 * Builds one object on each call to get(), chosen by two ints fixed at construction: kind picks
 * the family and index picks the class within it. There are three classes made with no-argument
 * constructors, and thirty-eight view models. View-model branches gather dependencies from two
 * places. One is the AppComponent passed in. The other is the ViewModelComponentImpl behind
 * module, whose appComponent supplies the service creator and devices repository for repositories
 * built inline. Every branch ends in a new call, so the returned object itself is never reused
 * between calls, although dependencies drawn from providers may be. An index with no branch fails
 * with AssertionError only when get() runs, never at construction.
 */
package app.di2;

import android.content.Context;
import com.evvotro.tellotalksdk.managers.TelloApiClient;
import com.brisaza.account.viewmodel.AccountViewModel;
import com.brisaza.banking.viewmodel.BankViewModel;
import com.brisaza.bookings.viewmodel.BookingsViewModel;
import com.brisaza.cashbook.viewmodel.CashbookViewmodel;
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel;
import com.brisaza.common.viewmodel.CommonViewModel;
import com.brisaza.common.viewmodel.SearchAndFilterViewModel;
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel;
import com.brisaza.customer.ui.viewmodel.CustomerViewModel;
import com.brisaza.digitize.viewmodel.DigitizeViewModel;
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel;
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel;
import com.brisaza.fleet.viewmodel.ManageFleetViewModel;
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel;
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel;
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel;
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel;
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel;
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel;
import com.brisaza.menu.viewmodel.MenuViewModel;
import com.brisaza.menu.viewmodel.PaymentRecordViewModel;
import com.brisaza.onboarding.otp.OtpViewModel;
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel;
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel;
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel;
import com.brisaza.transactionmanagment.viewmodel.AccountStatementViewModel;
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel;
import com.brisaza.trucker.dashboard.common.DashboardViewModel;
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel;
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel;
import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel;
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel;
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel;
import com.brisaza.trucker.splash.viewmodel.SplashViewModel;
import com.brisaza.tyres.viewmodel.TyresViewModel;
import app.account.action.CoreSession;
import app.transactions.AccountStatementRepository;
import adda.AddaLoadRepository;
import adda.AddaRepository;
import adda.AddaVehicleRepository;
import app.ledger2.CashBookRepository;
import app.flow2.AuthPreferenceStore;
import app.banking.booking.BookingGatewayHolder;
import app.ui.base.BaseViewModel;
import app.booking2.BookingService;
import app.cashbook.data.ReportRepository;
import app.config2.AppConfig;
import dagger.internal.Preconditions;
import remoteconfig.RemoteConfigRepository;
import addcustomer.AddCustomerUseCase;
import addressvalidation.ValidateAddress;
import customer.CustomerGatewayHolder;
import customerdetails.GetCustomerDetailsUseCase;
import customerlist.GetCustomerListUseCase;
import daclientdetails.GetDaClientDetailsUseCase;
import editcustomer.EditCustomerUseCase;
import emailvalidation.ValidateEmail;
import namevalidation.CustomerNameValidator;
import phonevalidation.ValidatePhoneNumber;
import app.di.gateway.TransactionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import app.pager.DocumentUploadService;
import app.tasks.FcmTokenManager;
import gateway.GatewayProviderFour;
import gateway.GatewayProviderSix;
import gateway.GatewayProviderFive;
import app.evsavan.FormStateViewModel;
import app.ui5.TextFieldState;
import events.FacebookEventsLogger;
import app.taltarix.transaction.TaltaRixRepository;
import app.cache.LocalizedText;
import app.analytics.AnalyticsLogger;
import app.gateway2.CoreGatewayHolder;
import app.core.GatewayHolder;
import app.gateway.PublicGatewayHolder;
import paymentrecords.PaymentRecordRepository;
import app.digitize.PreferenceRepository;
import provision.InstanceProvider;
import app.home.HomeGatewayHolder;
import app.data.ServiceCreator;
import config.RemoteConfigManager;
import network.auth.NetworkTimeouts;
import session.SessionManager;
import app.session.PreferencesStore;
import app.shipment.bid.ShipmentRepository;
import tooltip.TooltipManager;
import app.ledger.calls.LedgerService;
import tyresdata.TyresRepository;
import onboarding2.OnBoardingRepository;
import app.documents.DocumentsRepository;
import app.functions.ObservableViewState;
import app.config2.CoreHelper;
import app.navigation.StartupInitializer;
import app.ledger.dashboard.DashboardLedgerClient;
import app.analytics.CrashlyticsLogger;
import dagger.hilt.internal.GeneratedComponent;
import language.LanguageChecker;
import repository.SplashRepository;
import data.DataManager;

/**
 * Creates the instance selected by {@code kind} and {@code index}: kind 0 builds plain
 * objects, any other kind builds view models.
 */
@SuppressWarnings("unchecked")
public final class SwitchingProvider<T> implements InstanceProvider<T> {
  /**
   * Any value other than 0, negative ones included, sends get() to the view-model switch. The
   * field is final, so a given provider builds from the same family on every call.
   */
  public final int kind;

  /**
   * Most view-model branches read app-wide providers straight from this reference, with no cast.
   * It is a separate reference from the appComponent held inside module, and nothing here checks
   * that the two are the same object. Branches that mix them, such as index 0, therefore take the
   * auth store from one and the service creator from the other.
   */
  public final AppComponent component;

  /**
   * View-model branches that need repositories, analytics or session helpers cast this to
   * ViewModelComponentImpl. Any other component fails there with
   * ClassCastException. View-model indexes 9, 11, 12, 23, 29 and 31 never read it, and neither do
   * any kind 0 branches.
   */
  public final GeneratedComponent module;

  /**
   * Valid values are 0 to 2 when kind is 0, and 0 to 37 otherwise. Nothing checks the range at
   * construction. A bad value is reported only when get() runs, as an AssertionError carrying the
   * index.
   */
  public final int index;

  /**
   * Parameters come in the order component, module, index, kind, which differs from the field
   * order. Because index and kind are both ints, passing them swapped still compiles. For example,
   * a provider meant as kind 1, index 5 (BankViewModel) would become kind 5, index 1 and build
   * AccountViewModel instead. No argument is null-checked here; a null module surfaces only in a
   * branch that uses it.
   */
  public SwitchingProvider(AppComponent component, GeneratedComponent module, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.module = module;
    this.index = index;
  }

  /**
   * Each call runs exactly one branch and constructs a fresh instance, so a caller that needs one
   * shared object must keep the result itself. The result is cast to T unchecked. Because of
   * erasure that cast does nothing at runtime: if T does not match the class built for this kind
   * and index, the ClassCastException appears where the caller uses the value, not inside get().
   */
  @Override
  public final T get() {
    int kind = this.kind;
    int index = this.index;
    // Only kind 0 is matched explicitly. Every other value, whether 1, 7 or -1, falls through to
    // the default branch and builds a view model.
    switch (kind) {
      case 0: {
        Object instance;
        switch (index) {
          case 0: {
            // The three classes in this family take no constructor arguments, so component is not
            // read here either. A kind 0 provider depends on neither constructor reference.
            instance = new TextFieldState();
            break;
          }
          case 1: {
            instance = new ObservableViewState();
            break;
          }
          case 2: {
            instance = new FormStateViewModel();
            break;
          }
          default: {
            // For example, kind 0 with index 3 throws AssertionError(3). The message is the index,
            // which points at the branch that has no case.
            throw new AssertionError(index);
          }
        }
        return (T) instance;
      }
      default: {
        // Both references are read into locals once. Branches cast module to
        // ViewModelComponentImpl where they need it, and use component as it is.
        GeneratedComponent module = this.module;
        AppComponent component = this.component;
        // Each branch assigns exactly one view model to this local. The common BaseViewModel type
        // lets the single cast at the end return whichever branch ran.
        BaseViewModel viewModel;
        switch (index) {
          case 0: {
            // The inline-repository pattern starts here. The first argument comes from the
            // chatRepository provider and the second from newDevicesRepository(), both on the
            // module's AppComponent rather than on component. Most inline repositories below use
            // this same pair in this order.
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            // newDevicesRepository() is called once per repository built. A branch that builds
            // several repositories calls it that many times; index 4, for instance, calls it three
            // times.
            AccountStatementRepository accountStatementRepository = new AccountStatementRepository(app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new AccountStatementViewModel(accountStatementRepository, authStore);
            break;
          }
          case 1: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            // The static helpers on ViewModelComponentImpl take the component as an argument;
            // remoteConfigStore and userSession below are obtained that way. analyticsLogger() is
            // an instance method on the same object.
            RemoteConfigRepository remoteConfigStore = ViewModelComponentImpl.remoteConfigStore(vmComponent);
            LanguageChecker sessionTracker = component.newSessionTracker();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            CrashlyticsLogger crashReporter = component.newCrashReporter();
            AppComponent app = vmComponent.appComponent;
            // devicesRepository is fetched before serviceCreator, but CoreSession receives them as
            // (serviceCreator, devicesRepository), the same order the inline repositories use.
            // Only the argument order matters, not the fetch order.
            CoreHelper devicesRepository = app.newDevicesRepository();
            ServiceCreator serviceCreator = app.chatRepository.get();
            CoreSession accountRepository = new CoreSession(serviceCreator, devicesRepository);
            // The chatClient provider's value is cast to TelloApiClient. If the provider returns
            // another type, this fails with ClassCastException before AccountViewModel is
            // constructed. Index 14 makes the same cast.
            TelloApiClient telloApiClient = (TelloApiClient) component.chatClient.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            viewModel = new AccountViewModel(remoteConfigStore, sessionTracker, analyticsLogger, crashReporter, accountRepository, telloApiClient, authStore, userSession);
            break;
          }
          case 2: {
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            GatewayProviderFour driverRepository = new GatewayProviderFour(app.chatRepository.get(), app.newDevicesRepository());
            // component's analyticsLogger provider is cast to SessionManager. This is a different
            // source from vmComponent.analyticsLogger(), which returns AnalyticsLogger and is used
            // by other branches. When moving a dependency between branches, keep the source and
            // type the target constructor takes.
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new AddDriverBSViewModel(driverRepository, sessionManager, authStore);
            break;
          }
          case 3: {
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            GatewayProviderFive vehicleRepository = new GatewayProviderFive(app.chatRepository.get(), app.newDevicesRepository());
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            LocalizedText localizedText = component.localizedText.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new AddVehicleBSViewModel(vehicleRepository, sessionManager, localizedText, authStore);
            break;
          }
          case 4: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            // This branch builds three inline repositories, each with its own chatRepository.get()
            // and newDevicesRepository() call. The preference repository between them comes from
            // the module helper instead of being built here.
            AddaRepository addaRepository = new AddaRepository(app.chatRepository.get(), app.newDevicesRepository());
            PreferenceRepository preferenceRepository = ViewModelComponentImpl.preferenceRepository(vmComponent);
            AddaLoadRepository addaLoadRepository = new AddaLoadRepository(app.chatRepository.get(), app.newDevicesRepository());
            AddaVehicleRepository addaVehicleRepository = new AddaVehicleRepository(app.chatRepository.get(), app.newDevicesRepository());
            LocalizedText localizedText = component.localizedText.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            // The cashBookRepository provider's value is cast to CashBookRepository. The same cast
            // appears at indexes 7, 8, 19, 21 and 30, and a provider of any other type fails each
            // of them with ClassCastException.
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            viewModel = new AddaViewModel(addaRepository, preferenceRepository, addaLoadRepository, addaVehicleRepository, localizedText, authStore, sessionManager, remoteConfigManager, analyticsTracker);
            break;
          }
          case 5: {
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            BookingGatewayHolder bankRepository = new BookingGatewayHolder((app.data.ServiceCreator) app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            viewModel = new BankViewModel(bankRepository, authStore, sessionManager);
            break;
          }
          case 6: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            BookingService bookingRepository = new BookingService(app.chatRepository.get(), app.newDevicesRepository());
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            LocalizedText localizedText = component.localizedText.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            viewModel = new BookingsViewModel(bookingRepository, offerSheetRepository, authStore, tripRepository, remoteConfigManager, localizedText, analyticsLogger);
            break;
          }
          case 7: {
            // module is used only for the trip repository in this branch. It must still be a
            // ViewModelComponentImpl even though every other dependency here comes from component.
            // Index 30 has the same shape.
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository((ViewModelComponentImpl) module);
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            LocalizedText localizedText = component.localizedText.get();
            LanguageChecker sessionTracker = component.newSessionTracker();
            viewModel = new CashBookReportViewModel(tripRepository, analyticsTracker, localizedText, sessionTracker);
            break;
          }
          case 8: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            ServiceCreator serviceCreator = app.chatRepository.get();
            CoreHelper devicesRepository = app.newDevicesRepository();
            int threadCount = NetworkTimeouts.maxRetries;
            CoroutineDispatcher dispatcher = rn.m0_2.a;
            // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException when the
            // dispatcher is null, so ReportRepository is never built with a null dispatcher.
            // Indexes 19 and 28 repeat the same read and check before building their own
            // repositories.
            Preconditions.checkNotNullFromProvides(dispatcher);
            // ReportRepository takes the checked dispatcher as a third argument, unlike the
            // two-argument inline repositories elsewhere in this switch.
            ReportRepository cashbookRepository = new ReportRepository(serviceCreator, devicesRepository, dispatcher);
            BookingService bookingRepository = new BookingService(app.chatRepository.get(), app.newDevicesRepository());
            GatewayHolder fleetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new CashbookViewmodel(cashbookRepository, bookingRepository, fleetRepository, offerSheetRepository, tripRepository, authStore, analyticsTracker, analyticsLogger, localizedText);
            break;
          }
          case 9: {
            // CommonViewModel has no constructor dependencies, so this branch reads nothing from
            // component either.
            viewModel = new CommonViewModel();
            break;
          }
          case 10: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            // CreateTransactionViewModel draws the same five dependencies as LedgerCommonViewModel
            // at index 20, and passes them in the same order: analytics logger, localized text,
            // offer sheet repository, trip repository, then auth store.
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new CreateTransactionViewModel(analyticsLogger, localizedText, offerSheetRepository, tripRepository, authStore);
            break;
          }
          case 11: {
            // All three customer use cases run through the component's customer gateway holder.
            CustomerGatewayHolder customerGateway = (CustomerGatewayHolder) component.customerGateway.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            LocalizedText localizedText = component.localizedText.get();
            // The three use cases are constructed anew for each view model. Only the gateway
            // holder passed to them may be shared, and whether it is depends on the
            // customerGateway provider.
            viewModel = new CustomerDetailViewModel(new GetCustomerListUseCase(customerGateway), new GetCustomerDetailsUseCase(customerGateway), new GetDaClientDetailsUseCase(customerGateway), authStore, sessionManager, localizedText);
            break;
          }
          case 12: {
            // These four are built with no-argument constructors. Each CustomerViewModel made here
            // therefore gets its own email, name, phone and address validators, and shares
            // none of them with other instances.
            ValidateEmail validateEmail = new ValidateEmail();
            CustomerNameValidator customerNameValidator = new CustomerNameValidator();
            ValidatePhoneNumber validatePhoneNumber = new ValidatePhoneNumber();
            ValidateAddress validateAddress = new ValidateAddress();
            // The add and edit use cases, by contrast, share the component's customer gateway holder.
            CustomerGatewayHolder customerGateway = (CustomerGatewayHolder) component.customerGateway.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            viewModel = new CustomerViewModel(validateEmail, customerNameValidator, validatePhoneNumber, validateAddress, new AddCustomerUseCase(customerGateway), new EditCustomerUseCase(customerGateway), authStore, sessionManager);
            break;
          }
          case 13: {
            LocalizedText localizedText = component.localizedText.get();
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            // HomeGatewayHolder is also built inline at index 18. DailyRatesViewModel and
            // HomeViewModel therefore each receive their own instance, both built from
            // chatRepository and newDevicesRepository().
            HomeGatewayHolder ratesRepository = new HomeGatewayHolder(app.chatRepository.get(), app.newDevicesRepository());
            PreferenceRepository preferenceRepository = ViewModelComponentImpl.preferenceRepository(vmComponent);
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new DailyRatesViewModel(localizedText, ratesRepository, preferenceRepository, analyticsLogger, authStore);
            break;
          }
          case 14: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            // DashboardViewModel builds nothing inline. All eight of its dependencies come from
            // providers, factory methods or helpers on component and vmComponent, and
            // eventLogger() here returns FcmTokenManager.
            FcmTokenManager eventLogger = vmComponent.eventLogger();
            TelloApiClient telloApiClient = (TelloApiClient) component.chatClient.get();
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            CrashlyticsLogger crashReporter = component.newCrashReporter();
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            LanguageChecker sessionTracker = component.newSessionTracker();
            viewModel = new DashboardViewModel(authStore, eventLogger, telloApiClient, userSession, analyticsLogger, crashReporter, remoteConfigManager, sessionTracker);
            break;
          }
          case 15: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            // The fleet repository comes from the module helper as GatewayProviderSix. By
            // contrast, indexes 2 and 3 build GatewayProviderFour and GatewayProviderFive inline
            // with the usual pair.
            GatewayProviderSix fleetRepository = ViewModelComponentImpl.fleetRepository(vmComponent);
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            PreferenceRepository preferenceRepository = ViewModelComponentImpl.preferenceRepository(vmComponent);
            AppComponent app = vmComponent.appComponent;
            // TransactionRepository is built inline with the same service creator and devices
            // repository pair. It is passed fifth, after the preference repository.
            TransactionRepository digitizeRepository = new TransactionRepository(app.chatRepository.get(), app.newDevicesRepository());
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new DigitizeViewModel(authStore, fleetRepository, offerSheetRepository, preferenceRepository, digitizeRepository, tripRepository, analyticsLogger, localizedText);
            break;
          }
          case 16: {
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            // DocumentUploadService is built inline here and again at index 37, so
            // DocumentUploadViewModel and UserDocumentsViewModel never receive the same instance
            // from this provider.
            DocumentUploadService documentUploadRepository = new DocumentUploadService(app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            viewModel = new DocumentUploadViewModel(documentUploadRepository, authStore, sessionManager);
            break;
          }
          case 17: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            // This repository takes serviceFactory (no auth token), as SplashRepository does at index 35.
            // The other inline repositories use chatRepository. Keep that difference when editing
            // either branch.
            PublicGatewayHolder forgotPasswordRepository = new PublicGatewayHolder((ServiceCreator) app.serviceFactory.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            // settingsRepository comes from the module helper. Indexes 19, 33 and 34 obtain it the
            // same way.
            PreferencesStore settingsRepository = ViewModelComponentImpl.settingsRepository(vmComponent);
            viewModel = new ForgotPasswordViewModel(forgotPasswordRepository, authStore, sessionManager, settingsRepository);
            break;
          }
          case 18: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            HomeGatewayHolder ratesRepository = new HomeGatewayHolder(app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            // TooltipManager, FacebookEventsLogger and DataManager are made with no-argument
            // constructors. Every HomeViewModel built here gets its own three instances, shared
            // with no other view model.
            TooltipManager analyticsTracker = new TooltipManager();
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            FacebookEventsLogger homeConfigRepository = new FacebookEventsLogger();
            LocalizedText localizedText = component.localizedText.get();
            DataManager eventLogger = new DataManager();
            viewModel = new HomeViewModel(ratesRepository, authStore, userSession, sessionManager, analyticsTracker, remoteConfigManager, homeConfigRepository, localizedText, eventLogger);
            break;
          }
          case 19: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            ServiceCreator serviceCreator = app.chatRepository.get();
            CoreHelper devicesRepository = app.newDevicesRepository();
            int threadCount = NetworkTimeouts.maxRetries;
            CoroutineDispatcher dispatcher = rn.m0_2.a;
            Preconditions.checkNotNullFromProvides(dispatcher);
            // TaltaRixRepository, like ReportRepository at index 8, takes the dispatcher checked
            // just above as its third argument.
            TaltaRixRepository taltaRixRepository = new TaltaRixRepository(serviceCreator, devicesRepository, dispatcher);
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            PreferenceRepository preferenceRepository = ViewModelComponentImpl.preferenceRepository(vmComponent);
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            LocalizedText localizedText = component.localizedText.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            PreferencesStore settingsRepository = ViewModelComponentImpl.settingsRepository(vmComponent);
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            viewModel = new TaltaRixViewModel(taltaRixRepository, analyticsTracker, preferenceRepository, offerSheetRepository, localizedText, analyticsLogger, authStore, settingsRepository, tripRepository);
            break;
          }
          case 20: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            LocalizedText localizedText = component.localizedText.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            viewModel = new LedgerCommonViewModel(analyticsLogger, localizedText, offerSheetRepository, tripRepository, authStore);
            break;
          }
          case 21: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            // DashboardLedgerClient takes the same chatRepository and newDevicesRepository() pair
            // as the other inline repositories. The analytics tracker below is cast from
            // component's cashBookRepository provider.
            DashboardLedgerClient ledgerDashboardRepository = new DashboardLedgerClient((ServiceCreator) app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            LocalizedText localizedText = component.localizedText.get();
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            viewModel = new LedgerDashboardViewModel(ledgerDashboardRepository, authStore, analyticsLogger, remoteConfigManager, localizedText, analyticsTracker);
            break;
          }
          case 22: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            GatewayProviderSix fleetRepository = ViewModelComponentImpl.fleetRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new ManageFleetViewModel(fleetRepository, authStore, offerSheetRepository, tripRepository, analyticsLogger, localizedText);
            break;
          }
          case 23: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new MenuViewModel(authStore);
            break;
          }
          case 24: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            AppComponent app = vmComponent.appComponent;
            // CoreGatewayHolder is built inline from the module's AppComponent, after the
            // analytics logger is taken from the same module component.
            CoreGatewayHolder notificationsRepository = new CoreGatewayHolder(app.chatRepository.get(), app.newDevicesRepository());
            viewModel = new NotificationsViewModel(authStore, analyticsLogger, notificationsRepository);
            break;
          }
          case 25: {
            // appConfig is read straight from component. Index 34 reads the same provider for
            // SignUpViewModel.
            AppConfig appConfig = component.appConfig.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession((ViewModelComponentImpl) module);
            viewModel = new OnBoardingViewModel(appConfig, authStore, userSession);
            break;
          }
          case 26: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            // The OTP, sign-in and sign-up branches (26, 33 and 34) all combine userSession and
            // remoteConfigStore from module helpers with the SessionManager cast from component.
            // Each constructor takes them in its own order.
            RemoteConfigRepository remoteConfigStore = ViewModelComponentImpl.remoteConfigStore(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new OtpViewModel(userSession, sessionManager, remoteConfigStore, authStore);
            break;
          }
          case 27: {
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            // PaymentRecordRepository is built inline and is the only dependency besides the auth
            // store.
            PaymentRecordRepository paymentRecordRepository = new PaymentRecordRepository(app.chatRepository.get(), app.newDevicesRepository());
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new PaymentRecordViewModel(paymentRecordRepository, authStore);
            break;
          }
          case 28: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            ServiceCreator serviceCreator = app.chatRepository.get();
            CoreHelper devicesRepository = app.newDevicesRepository();
            int threadCount = NetworkTimeouts.maxRetries;
            CoroutineDispatcher dispatcher = rn.m0_2.a;
            Preconditions.checkNotNullFromProvides(dispatcher);
            // Indexes 4, 13, 15 and 19 obtain PreferenceRepository from the module helper. This
            // branch instead builds its own from the checked dispatcher, so the repository
            // PreferenceViewModel receives does not go through that helper.
            PreferenceRepository preferenceRepository = new PreferenceRepository(serviceCreator, devicesRepository, dispatcher);
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new PreferenceViewModel(authStore, preferenceRepository, sessionManager, localizedText);
            break;
          }
          case 29: {
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            LanguageChecker sessionTracker = component.newSessionTracker();
            // Only the remote config manager and a tracker from newSessionTracker() are needed.
            // Because the tracker comes from a method call rather than a provider field, whether
            // it is shared depends on that method.
            viewModel = new RemoteConfigViewModel(remoteConfigManager, sessionTracker);
            break;
          }
          case 30: {
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository((ViewModelComponentImpl) module);
            CashBookRepository analyticsTracker = (CashBookRepository) component.cashBookRepository.get();
            LocalizedText localizedText = component.localizedText.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            LanguageChecker sessionTracker = component.newSessionTracker();
            // ReportCommonViewModel takes the same dependencies as CashBookReportViewModel at
            // index 7, plus the auth store, which goes fourth, before the session tracker.
            viewModel = new ReportCommonViewModel(tripRepository, analyticsTracker, localizedText, authStore, sessionTracker);
            break;
          }
          case 31: {
            viewModel = new SearchAndFilterViewModel();
            break;
          }
          case 32: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            AppComponent app = vmComponent.appComponent;
            // ShipmentRepository is built inline. The other seven dependencies come from module
            // helpers and component providers, with the fleet repository taken as
            // GatewayProviderSix.
            ShipmentRepository shipmentRepository = new ShipmentRepository(app.chatRepository.get(), app.newDevicesRepository());
            GatewayHolder offerSheetRepository = ViewModelComponentImpl.offerSheetRepository(vmComponent);
            GatewayProviderSix fleetRepository = ViewModelComponentImpl.fleetRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            LedgerService tripRepository = ViewModelComponentImpl.tripRepository(vmComponent);
            LocalizedText localizedText = component.localizedText.get();
            RemoteConfigManager remoteConfigManager = component.remoteConfigRepository.get();
            AnalyticsLogger analyticsLogger = vmComponent.analyticsLogger();
            viewModel = new ShipmentViewModel(shipmentRepository, offerSheetRepository, fleetRepository, authStore, tripRepository, localizedText, remoteConfigManager, analyticsLogger);
            break;
          }
          case 33: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            PreferencesStore settingsRepository = ViewModelComponentImpl.settingsRepository(vmComponent);
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            RemoteConfigRepository remoteConfigStore = ViewModelComponentImpl.remoteConfigStore(vmComponent);
            // The argument order differs from SignUpViewModel at index 34: here settingsRepository
            // comes before authStore and remoteConfigStore comes last. Check each constructor's
            // own order when editing either branch.
            viewModel = new SignInViewModel(userSession, sessionManager, settingsRepository, authStore, remoteConfigStore);
            break;
          }
          case 34: {
            ViewModelComponentImpl vmComponent = (ViewModelComponentImpl) module;
            OnBoardingRepository userSession = ViewModelComponentImpl.userSession(vmComponent);
            SessionManager sessionManager = (SessionManager) component.analyticsLogger.get();
            RemoteConfigRepository remoteConfigStore = ViewModelComponentImpl.remoteConfigStore(vmComponent);
            PreferencesStore settingsRepository = ViewModelComponentImpl.settingsRepository(vmComponent);
            AppConfig appConfig = component.appConfig.get();
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            viewModel = new SignUpViewModel(userSession, sessionManager, remoteConfigStore, settingsRepository, appConfig, authStore);
            break;
          }
          case 35: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            SplashRepository splashRepository = new SplashRepository((ServiceCreator) app.serviceFactory.get(), app.newDevicesRepository());
            // The context is taken from component's appModule, not from the module argument. Only
            // the splash repository is built from the module's AppComponent.
            Context context = component.appModule.context;
            // A null context fails here, before StartupInitializer is constructed with it.
            Preconditions.checkNotNullFromProvides(context);
            StartupInitializer deviceInfoProvider = new StartupInitializer(context);
            LocalizedText localizedText = component.localizedText.get();
            viewModel = new SplashViewModel(authStore, splashRepository, deviceInfoProvider, localizedText);
            break;
          }
          case 36: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            // TyresRepository is built inline with the usual pair, and the auth store is its only
            // companion dependency.
            TyresRepository tyresRepository = new TyresRepository(app.chatRepository.get(), app.newDevicesRepository());
            viewModel = new TyresViewModel(authStore, tyresRepository);
            break;
          }
          case 37: {
            AuthPreferenceStore authStore = component.authPreferenceStore.get();
            AppComponent app = ((ViewModelComponentImpl) module).appComponent;
            // DocumentsRepository and DocumentUploadService are both built inline here. Each gets
            // its own chatRepository.get() and newDevicesRepository() call.
            DocumentsRepository userDocumentsRepository = new DocumentsRepository(app.chatRepository.get(), app.newDevicesRepository());
            DocumentUploadService documentUploadRepository = new DocumentUploadService(app.chatRepository.get(), app.newDevicesRepository());
            viewModel = new UserDocumentsViewModel(authStore, userDocumentsRepository, documentUploadRepository);
            break;
          }
          default: {
            // Any index past 37, or a negative one, reaches this branch. For example, kind 1 with
            // index -1 throws AssertionError(-1).
            throw new AssertionError(index);
          }
        }
        // As in the kind 0 family, this cast to T is unchecked. A mismatch between T and the view
        // model built shows up only where the caller uses the result.
        return (T) viewModel;
      }
    }
  }
}
