/*
 * Creates view models in one of two modes, chosen by caseId. With caseId 0, payload is a
 * ViewModelGraphBuilder. The method stores a new MainThreadCloseables and a value read from the
 * extras on it, builds a ServiceModule, maps 38 class names to that module's providers, then uses
 * either a plain provider or an assisted creation callback for the requested class. Any other
 * caseId treats payload as a Context, finds the app component through an entry point, and wraps a
 * newly built SingletonComponentImpl in a zl.d_2.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.l1_2;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.u1_2;
import androidx.lifecycle.x1_2;

import app.builders.SingletonComponentBuilder;
import app.builders.ViewModelGraphBuilder;
import app.customer.CustomerRepository;
import app.di2.AppComponent;
import app.di2.ComposeCoroutineUtils;
import app.di2.ServiceModule;
import app.di2.SingletonComponentImpl;
import screens.ComposeLayoutHelper;
import app.util.ComponentLookup;
import app.ui.compose.ComposeUtils;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SwitchingViewModelFactory
        implements x1_2 {

    public final Object owner;

    /**
     * Its type depends on caseId: a ViewModelGraphBuilder when caseId is 0, and a Context
     * otherwise. A mismatch fails with ClassCastException in a.
     */
    public final Object payload;
    public final int caseId;

    public SwitchingViewModelFactory(int caseId, Object owner, Object payload) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final u1_2 a(Class modelClass, CreationExtras extras) {
        // Case 0 resolves a @HiltViewModel; any other case builds the retained component holder
        if (caseId != 0) {
            // A fresh CustomerRepository is created on each call and set as the builder's
            // keyHolder before the component is built.
            CustomerRepository customerRepository = new CustomerRepository();

            // payload must be a Context here. The entry point found for it is cast to
            // AppComponent, and its self field seeds the builder with case 0.
            AppComponent extractedAppComponent = (AppComponent) (zl.c_2)
                    ComponentLookup.getEntryPoint((Context) payload, zl.c_2.class);

            SingletonComponentBuilder singletonComponentBuilder = new SingletonComponentBuilder(
                    extractedAppComponent.self, 0);
            singletonComponentBuilder.keyHolder = customerRepository;
            // Only the builder's appComponent reaches SingletonComponentImpl. modelClass and
            // extras are not read on this branch, so the result does not depend on which class was
            // requested.
            SingletonComponentImpl singletonComponentImpl = new SingletonComponentImpl(
                    (AppComponent) singletonComponentBuilder.appComponent);

            return new zl.d_2(singletonComponentImpl);
        } else {
            // A new closeables set for each created view model. Its closeAll is later registered
            // on that instance.
            MainThreadCloseables closeables = new MainThreadCloseables();
            xl.a_2 componentProvider = (xl.a_2) this.payload;
            l1_2 savedStateHandle = o1_2.c(extras);

            ViewModelGraphBuilder componentBuilder =
                    (ViewModelGraphBuilder) componentProvider;
            // Dereferences the builder, so a null payload fails here with NullPointerException
            // instead of later.
            componentBuilder.getClass();
            // Both values are stored on the shared builder before the ServiceModule is created, so
            // they overwrite whatever an earlier request left there.
            componentBuilder.savedStateHandle = savedStateHandle;
            componentBuilder.closeables = closeables;

            AppComponent appComponent = (AppComponent)
                    componentBuilder.appComponent;
            SingletonComponentImpl singletonComponent =
                    (SingletonComponentImpl) componentBuilder.singletonComponent;

            // A new ServiceModule is built for each call from the builder's two components. Its
            // provider fields fill the name map below.
            ServiceModule viewModelComponent = new ServiceModule(appComponent, singletonComponent);
            ServiceModule serviceModule = (ServiceModule) (ViewModelFactory)
                    ComposeCoroutineUtils.castComponent(ViewModelFactory.class, viewModelComponent);
            serviceModule.getClass();

            // 38 is exactly the number of put calls that follow, one for each view-model class
            // name.
            ComposeUtils.checkNonNegative(38, "expectedSize");
            bc.v_2 placeholder = new bc.v_2(38);
            // Keys are fully qualified class names and are compared with modelClass.getName(). A
            // view model not in this list gets no provider, so unless it has an assisted entry the
            // request ends in the IllegalStateException below.
            placeholder.b("com.brisaza.transactionmanagment.viewmodel.AccountStatementViewModel", serviceModule.accountStatementViewModelProvider);
            placeholder.b("com.brisaza.account.viewmodel.AccountViewModel", serviceModule.accountViewModelProvider);
            placeholder.b("com.brisaza.fleet.viewmodel.AddDriverBSViewModel", serviceModule.addDriverBSViewModelProvider);
            placeholder.b("com.brisaza.fleet.viewmodel.AddVehicleBSViewModel", serviceModule.addVehicleBSViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel", serviceModule.addaViewModelProvider);
            placeholder.b("com.brisaza.banking.viewmodel.BankViewModel", serviceModule.bankViewModelProvider);
            placeholder.b("com.brisaza.bookings.viewmodel.BookingsViewModel", serviceModule.bookingsViewModelProvider);
            placeholder.b("com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel", serviceModule.cashBookReportViewModelProvider);
            placeholder.b("com.brisaza.cashbook.viewmodel.CashbookViewmodel", serviceModule.cashbookViewmodelProvider);
            placeholder.b("com.brisaza.common.viewmodel.CommonViewModel", serviceModule.commonViewModelProvider);
            placeholder.b("com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel", serviceModule.createTransactionViewModelProvider);
            placeholder.b("com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel", serviceModule.customerDetailViewModelProvider);
            placeholder.b("com.brisaza.customer.ui.viewmodel.CustomerViewModel", serviceModule.customerViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel", serviceModule.dailyRatesViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.common.DashboardViewModel", serviceModule.dashboardViewModelProvider);
            placeholder.b("com.brisaza.digitize.viewmodel.DigitizeViewModel", serviceModule.digitizeViewModelProvider);
            placeholder.b("com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel", serviceModule.documentUploadViewModelProvider);
            placeholder.b("com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel", serviceModule.forgotPasswordViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel", serviceModule.homeViewModelProvider);
            placeholder.b("com.brisaza.taltarix.viewmodel.TaltaRixViewModel", serviceModule.taltaRixViewModelProvider);
            placeholder.b("com.brisaza.ledgercommon.LedgerCommonViewModel", serviceModule.ledgerCommonViewModelProvider);
            placeholder.b("com.brisaza.ledger.viewmodel.LedgerDashboardViewModel", serviceModule.ledgerDashboardViewModelProvider);
            placeholder.b("com.brisaza.fleet.viewmodel.ManageFleetViewModel", serviceModule.manageFleetViewModelProvider);
            placeholder.b("com.brisaza.menu.viewmodel.MenuViewModel", serviceModule.menuViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel", serviceModule.notificationsViewModelProvider);
            placeholder.b("com.brisaza.onboarding.viewmodel.OnBoardingViewModel", serviceModule.onBoardingViewModelProvider);
            placeholder.b("com.brisaza.onboarding.otp.OtpViewModel", serviceModule.otpViewModelProvider);
            placeholder.b("com.brisaza.menu.viewmodel.PaymentRecordViewModel", serviceModule.paymentRecordViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel", serviceModule.preferenceViewModelProvider);
            placeholder.b("com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel", serviceModule.remoteConfigViewModelProvider);
            placeholder.b("com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel", serviceModule.reportCommonViewModelProvider);
            placeholder.b("com.brisaza.common.viewmodel.SearchAndFilterViewModel", serviceModule.searchAndFilterViewModelProvider);
            placeholder.b("com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel", serviceModule.shipmentViewModelProvider);
            placeholder.b("com.brisaza.onboarding.signin.viewmodel.SignInViewModel", serviceModule.signInViewModelProvider);
            placeholder.b("com.brisaza.onboarding.signup.viewmodel.SignUpViewModel", serviceModule.signUpViewModelProvider);
            placeholder.b("com.brisaza.trucker.splash.viewmodel.SplashViewModel", serviceModule.splashViewModelProvider);
            placeholder.b("com.brisaza.tyres.viewmodel.TyresViewModel", serviceModule.tyresViewModelProvider);
            placeholder.b("com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel", serviceModule.userDocumentsViewModelProvider);

            // null when the requested name is not among the 38 keys.
            sm.a_2 buildInstance =
                    (sm.a_2) placeholder.a().get(modelClass.getName());

            // The assisted creation callback, read from extras under
            // DelegatingViewModelFactory.keyHolder. It is null when the caller supplied none.
            Function1 creationCallback =
                    (Function1) extras.a(DelegatingViewModelFactory.keyHolder);

            ViewModelFactory pointAddress = (ViewModelFactory)
                    ComposeCoroutineUtils.castComponent(ViewModelFactory.class, viewModelComponent);
            pointAddress.getClass();

            // A non-null objectMap selects the assisted path; null selects the plain provider
            // path.
            Object objectMap = bc.u0_2.r.get(modelClass.getName());

            u1_2 viewModelInstance;

            if (objectMap == null) {
                // Plain path: a supplied callback is an error, and so is a missing provider. For
                // example, a SignInViewModel request with objectMap null and no callback is built
                // by signInViewModelProvider.get().
                if (creationCallback != null) {
                    throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                }

                if (buildInstance == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                viewModelInstance = (u1_2) buildInstance.get();
            } else {
                // Assisted path: a class found in both lookups raises AssertionError, and a
                // missing callback raises IllegalStateException. Otherwise the callback is invoked
                // with objectMap and its result is cast to the view-model type.
                if (buildInstance != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }

                if (creationCallback == null) {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }
                viewModelInstance = (u1_2) creationCallback.invoke(objectMap);
            }

            // Registers closeAll on the instance through addCloseable. When it runs, it throws
            // unless it is on the main thread.
            viewModelInstance.addCloseable((Closeable) closeables::closeAll);

            return viewModelInstance;
        }
    }

    @Override
    public final u1_2 b(KClass modelClass, CreationExtras extras) {
        int currentCase = caseId;
        // Routes through createFromKClass with this factory, the same path
        // DelegatingViewModelFactory uses for KClass requests.
        return ComposeLayoutHelper.createFromKClass(this, modelClass, extras);
    }
}
