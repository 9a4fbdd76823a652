package app.callbacks

import android.os.Bundle
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.activityresult.ImagePickerObserver
import api.ApiProviderTwelve as AddaRepository
import api.ApiProviderThirteen as GoodsTypeRepository
import api.ApiProviderFourteen as VehicleTypeRepository
import app.auth.AuthModule
import app.documents.DocumentsRepository
import app.fragments2.CallSupportSheetFragment
import app.fragments2.LanguageFragment
import app.home.HomeGatewayHolder
import app.auth2.NetworkModule
import app.gateway2.CoreGatewayHolder
import app.core2.ServiceHub
import app.digitize.PreferenceRepository
import app.tyres.ui.BottomSheetFragment
import app.shipment.bid.ShipmentRepository
import app.shipment.ui.BidSheet
import app.shipment.ui.ShipmentBottomSheet
import repository.SplashRepository
import app.transactions.AccountStatementRepository
import service.ServiceProviderTwentyEight as TyresRepository
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.onboarding.signin.view.SignInFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import com.brisaza.onboarding.views.OnBoardingFragment
import com.brisaza.transactionmanagment.gateway.TransactionGateway
import com.brisaza.translationapi.api.TranslationGateway
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.gateway.GoodsTypeGateway
import com.brisaza.trucker.dashboard.adda.gateway.VehicleTypeGateway
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.home.gateway.HomeGateway
import com.brisaza.trucker.dashboard.home.view.NotAllowedSheet
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import com.brisaza.trucker.dashboard.shipment.gateway.ShipmentGateway
import com.brisaza.trucker.splash.gateway.SplashGateway
import com.brisaza.tyres.gateway.TyresGateway
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import u4.d0_2

/**
 * Nullary callback whose behaviour is selected by [kind] and applied to [target].
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each kind expects a particular target type, and a mismatch throws ClassCastException. Kinds
     * that create something return it. The others run for their side effect and return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 ->
                (target as DocumentUploadViewModel).run {
                    showLoader.value = false
                    eventsLogger.logEvent(
                        "Document_Upload_For_Verification",
                        Bundle().apply {
                            // All three upload flags are logged as true, since this path runs on
                            // success.
                            putBoolean("id_card_back_success", true)
                            putBoolean("id_card_front_success", true)
                            putBoolean("company_card_success", true)
                        },
                    )
                }

            1 ->
                return (target as ServiceHub).gateway.create(com.brisaza.menu.gateway.PaymentRecordGateway::class.java)

            2 ->
                return (target as DocumentsRepository).gateway.create(
                    com.brisaza.menu.userdocuments.gateway.UserDocumentsGateway::class.java,
                )

            3 -> (target as CallSupportSheetFragment).dismiss()

            4 -> (target as LanguageFragment).dismiss()

            5 ->
                return (target as NetworkModule).retrofit.create(
                    com.brisaza.network.tokenauthentication.gateway.AuthenticationGateWay::class.java,
                )

            6 ->
                (target as SignInFragment).run {
                    // Runs on Main because the coroutine writes view properties on every tick.
                    com.facebook.imageutils.c_2.a(Dispatchers.Main).launch {
                        // Counts down from 60 seconds, keeping the button disabled. The text shows
                        // 60 down to 1, never 0, because time is decremented before the delay.
                        var time = 60
                        while (time > 0) {
                            getBinding().sendCodeTv.text =
                                "${getString(com.brisaza.signin.R.string.key_send_sms_count_down)}, $time"
                            getBinding().sendCodeTv.isEnabled = false
                            time--
                            delay(1000L)
                        }
                        // Runs only after the whole countdown. If the coroutine is cancelled
                        // first, the button stays disabled.
                        getBinding().sendCodeTv.isEnabled = true
                        getBinding().sendCodeTv.text = getString(com.brisaza.signin.R.string.key_resend_verification_code)
                    }
                }

            7 ->
                (target as OnBoardingViewModel).run {
                    viewModelScope.launch {
                        // Launched in viewModelScope, so loading stops if the view model is
                        // cleared.
                        loadPreferences()
                    }
                }

            8 ->
                (target as SignUpFragment).run {
                    val signUpViewModel = viewModel
                    // Read once, before launching, so the signup uses the value held at click
                    // time. The cast throws if the value is null or not a String.
                    val phoneNumber = viewModel.confirmPinState.value as String
                    signUpViewModel.viewModelScope.launch {
                        signUpViewModel.onSignupClicked(phoneNumber)
                    }
                }

            9 ->
                (target as OnBoardingFragment).run {
                    LanguageFragment.show(childFragmentManager)
                }

            10 -> return (target as AccountStatementRepository).gateway.create(TransactionGateway::class.java)
            11 -> return (target as AuthModule).basicAuthGateway.create(TranslationGateway::class.java)
            12 -> return (target as AddaRepository).coreGateway.create(AddaGateway::class.java)
            13 -> return (target as GoodsTypeRepository).coreGateway.create(GoodsTypeGateway::class.java)
            14 -> return (target as VehicleTypeRepository).coreGateway.create(VehicleTypeGateway::class.java)
            15 ->
                (target as ActiveBidsFilterFragment).run {
                    // Filters are applied before the reload, so the reload sees the new selection.
                    // Navigating up afterwards returns to the previous screen.
                    viewModel.applyFilters()
                    viewModel.reloadActiveBids()
                    findNavController().navigateUp()
                }

            16 -> (target as MultiSelectionBottomSheet).findNavController().navigateUp()
            17 -> return (target as HomeGatewayHolder).coreGateway.create(HomeGateway::class.java)
            18 ->
                (target as HomeViewModel).run {
                    viewModelScope.launch { onRefreshOrHashRefreshWith3Seconds() }
                }
            19 ->
                (target as NotAllowedSheet).run {
                    // The sheet is dismissed first. The retry is then posted to the home view
                    // model, which outlives the sheet.
                    dismissAllowingStateLoss()
                    (viewModel.value as HomeViewModel).retryEvent.post(true)
                }

            20 -> return (target as CoreGatewayHolder).coreGateway.create(com.brisaza.trucker.dashboard.notifications.gateway.NotificationsGateway::class.java)
            21 ->
                (target as NotificationsFragment).run {
                    val model = getNotificationsViewModel()
                    model.viewModelScope.launch { model.getNotificationsPagerList() }
                }
            22 -> return (target as PreferenceRepository).gateway.create(com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway::class.java)
            23 ->
                return (target as PreferenceFragment).run {
                    // Lazy, so the nav_graph back stack entry is looked up only when one of the
                    // three providers first runs. All three providers share that single lookup.
                    val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.nav_graph) }
                    // Scoping PreferenceViewModel to the nav_graph entry lets destinations in that
                    // graph share one instance, instead of each fragment getting its own.
                    com.facebook.imageutils.c_2.k(
                        this@run,
                        PreferenceViewModel::class,
                        { backStackEntry.value.viewModelStore },
                        { backStackEntry.value.defaultViewModelCreationExtras },
                        { HiltViewModelFactory.create(requireActivity(), backStackEntry.value) },
                    )
                }

            24 -> return (target as ShipmentRepository).gateway
            25 ->
                (target as ShipmentBottomSheet).run {
                        // popUpTo AddaFragment with inclusive false removes everything above
                        // AddaFragment but keeps it. Back from bookings then lands on
                        // AddaFragment.
                        findNavController()
                            .navigate(
                                com.brisaza.bookings.R.id.navigation_booking,
                                null,
                                NavOptions.Builder().setPopUpTo(R.id.AddaFragment, false).build(),
                            )
                        // Dismissal comes after navigate, while findNavController can still
                        // resolve through this sheet.
                        dismissAllowingStateLoss()
                    }

            26 -> (target as BidSheet).dismissAllowingStateLoss()
            27 -> return (target as SplashRepository).gateway.create(SplashGateway::class.java)
            28 -> return (target as TyresRepository).coreGateway.create(TyresGateway::class.java)
            else -> return (target as BottomSheetFragment).run { ImagePickerObserver(requireActivity(), this@run) }
        }
        // Reached only by side-effect kinds. The value-producing kinds return directly from their
        // branch.
        return Unit
    }
}

/**
 * Shared callback that ignores its arguments.
 */
object IgnoredIntBoolCallback : (Int, Boolean) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Boolean,
    ) {
    }
}

/**
 * Shared callback that ignores its arguments.
 */
object IgnoredIntBoolCallbackAlt : (Int, Boolean) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Boolean,
    ) {
    }
}

/**
 * Shared callback: null check on param, then no-op.
 */
object ParamNullCheckLambda : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
    }
}

/**
 * Shared callback: no-op.
 */
object NoOpUnitSupplier : () -> Unit {
    override fun invoke(): Unit {}
}

/**
 * Shared callback that ignores its arguments.
 */
object IgnoredIntBoolCallbackBeta : (Int, Boolean) -> Unit {
    override fun invoke(
        p1: Int,
        p2: Boolean,
    ) {
    }
}

/**
 * Shared callback: null check on param, then no-op.
 */
object ParamNullCheckLambdaAlt : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
    }
}

/**
 * Shared callback: no-op.
 */
object NoOpUnitSupplierAlt : () -> Unit {
    override fun invoke(): Unit {}
}
