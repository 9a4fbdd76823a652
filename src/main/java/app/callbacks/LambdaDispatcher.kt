/*
 * Maps an integer kind to one nullary action on an untyped target, so a single callback class can
 * serve many fragments and repositories. invoke casts target to the type its kind expects, then
 * either produces a value (a gateway service, a view model, an image picker observer) or performs
 * a side effect (dismissing a sheet, navigating, logging) and returns Unit. Several singleton
 * callbacks follow for callers that need a function of a fixed shape but no behaviour. Because
 * kind and target are fixed at construction, one instance does the same thing on every call.
 */
package app.callbacks

import androidx.hilt.navigation.HiltViewModelFactory
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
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
import app.shipment.bid.ShipmentRepository
import app.shipment.ui.ShipmentBottomSheet
import repository.SplashRepository
import app.transactions.AccountStatementRepository
import service.ServiceProviderTwentyEight as TyresRepository
import com.brisaza.onboarding.views.OnBoardingFragment
import com.brisaza.transactionmanagment.gateway.TransactionGateway
import com.brisaza.translationapi.api.TranslationGateway
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.gateway.GoodsTypeGateway
import com.brisaza.trucker.dashboard.adda.gateway.VehicleTypeGateway
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.home.gateway.HomeGateway
import com.brisaza.trucker.splash.gateway.SplashGateway
import com.brisaza.tyres.gateway.TyresGateway
import app.activityresult.ImagePickerObserver
import app.tyres.ui.BottomSheetFragment
import kotlin.jvm.internal.Lambda
import u4.d0_2

/**
 * Nullary callback whose behaviour is selected by [kind] and applied to [target]. The kinds for
 * screens of another shape (6, 7, 8, 15, 18, 19, 21)
 * stand in LambdaDispatcherScreens.kt until those screens come in.
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds that yield a value return from inside their branch, while side-effect kinds fall out
     * of the when to the final Unit. A target whose runtime type does not match the cast for its
     * kind throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 ->
                (target as com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel).run {
                    // The loader is hidden before the analytics event is sent, and the bundle
                    // marks all three card uploads as successful with no per-card check here.
                    showLoader.value = false
                    eventsLogger.logEvent(
                        "Document_Upload_For_Verification",
                        android.os.Bundle().apply {
                            putBoolean("id_card_back_success", true)
                            putBoolean("id_card_front_success", true)
                            putBoolean("company_card_success", true)
                        },
                    )
                }

            // Gateway kinds call create on the holder's gateway each time invoke runs and return
            // that result, since nothing is cached in this class.
            1 ->
                return (target as ServiceHub).gateway.create(com.brisaza.menu.gateway.PaymentRecordGateway::class.java)

            2 ->
                return (target as DocumentsRepository).gateway.create(
                    com.brisaza.menu.userdocuments.gateway.UserDocumentsGateway::class.java,
                )

            3 -> (target as CallSupportSheetFragment).dismiss()

            4 -> (target as LanguageFragment).dismiss()

            // This kind reads the retrofit field of NetworkModule rather than a gateway field.
            5 ->
                return (target as NetworkModule).retrofit.create(
                    com.brisaza.network.tokenauthentication.gateway.AuthenticationGateWay::class.java,
                )

            9 ->
                (target as OnBoardingFragment).run {
                    LanguageFragment.show(childFragmentManager)
                }

            10 -> return (target as AccountStatementRepository).gateway.create(TransactionGateway::class.java)
            // This kind uses the basic-auth gateway, whereas kind 10 uses a plain gateway and
            // kinds 12 to 14 use a core gateway.
            11 -> return (target as AuthModule).basicAuthGateway.create(TranslationGateway::class.java)
            12 -> return (target as AddaRepository).coreGateway.create(AddaGateway::class.java)
            13 -> return (target as GoodsTypeRepository).coreGateway.create(GoodsTypeGateway::class.java)
            14 -> return (target as VehicleTypeRepository).coreGateway.create(VehicleTypeGateway::class.java)
            // The Boolean from navigateUp is discarded, so this kind returns Unit.
            16 -> (target as MultiSelectionBottomSheet).findNavController().navigateUp()
            17 -> return (target as HomeGatewayHolder).coreGateway.create(HomeGateway::class.java)
            20 -> return (target as CoreGatewayHolder).coreGateway.create(com.brisaza.trucker.dashboard.notifications.gateway.NotificationsGateway::class.java)
            22 -> return (target as PreferenceRepository).gateway.create(com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway::class.java)
            23 ->
                return (target as PreferenceFragment).run {
                    // lazy defers the back-stack lookup until one of the providers below is first
                    // called, after which all three providers share the same entry for the
                    // nav_graph destination.
                    val backStackEntry = lazy { findNavController().getBackStackEntry(R.id.nav_graph) }
                    // This receives the fragment, the view model class and three providers, and
                    // its return value is what kind 23 returns.
                    com.facebook.imageutils.c_2.k(
                        this@run,
                        PreferenceViewModel::class,
                        { backStackEntry.value.viewModelStore },
                        { backStackEntry.value.defaultViewModelCreationExtras },
                        { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
                    )
                }

            // This returns the gateway itself, without creating a service from it.
            24 -> return (target as ShipmentRepository).gateway
            25 ->
                (target as ShipmentBottomSheet).run {
                        // Navigation to the booking graph is issued through the sheet's own
                        // controller before the sheet is dismissed. It pops back to AddaFragment,
                        // which stays on the stack because inclusive is false.
                        findNavController()
                            .navigate(
                                com.brisaza.bookings.R.id.navigation_booking,
                                null,
                                NavOptions.Builder().setPopUpTo(R.id.AddaFragment, false).build(),
                            )
                        // This allows dismissal even after the host has saved its state, where a
                        // plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }

            26 -> (target as app.shipment.ui.BidSheet).dismissAllowingStateLoss()
            27 -> return (target as SplashRepository).gateway.create(SplashGateway::class.java)
            28 -> return (target as TyresRepository).coreGateway.create(TyresGateway::class.java)
            else -> return (target as BottomSheetFragment).run { ImagePickerObserver(requireActivity(), this@run) }
        }
        // Reached only by side-effect kinds. The value-producing kinds (and the tyres sheet's image
        // picker, every kind not named) return directly from their branch.
        return Unit
    }
}

/**
 * Shared callback that ignores its arguments.
 */
object IgnoredIntBoolCallback : (Int, Boolean) -> Unit {
    /**
     * Both values are ignored, and as an object one shared instance serves every caller.
     */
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
    /**
     * This behaves the same as IgnoredIntBoolCallback, with an empty body.
     */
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
    /**
     * The parameter is never read and the body does nothing.
     */
    override fun invoke(it: d0_2) {
    }
}

/**
 * Shared callback: no-op.
 */
object NoOpUnitSupplier : () -> Unit {
    /**
     * This returns Unit and touches no state.
     */
    override fun invoke(): Unit {}
}

/**
 * Shared callback that ignores its arguments.
 */
object IgnoredIntBoolCallbackBeta : (Int, Boolean) -> Unit {
    /**
     * This is another empty Int and Boolean callback, identical in behaviour to the two above.
     */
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
    /**
     * The parameter is never read, the same as ParamNullCheckLambda.
     */
    override fun invoke(it: d0_2) {
    }
}

/**
 * Shared callback: no-op.
 */
object NoOpUnitSupplierAlt : () -> Unit {
    /**
     * This returns Unit and touches no state, the same as NoOpUnitSupplier.
     */
    override fun invoke(): Unit {}
}
