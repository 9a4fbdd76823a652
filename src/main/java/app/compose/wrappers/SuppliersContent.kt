/*
 * Bundles several screen bodies behind one three-argument lambda, with type choosing the body and
 * selection, state and isClicked feeding it. invoke sends type 0 to an inline scroll modifier
 * built around a ScrollOffsetTracker, types 1 and 2 to renderScreen, and every other type to
 * renderAnimated, which handles 3, 4 and the rest. Each branch casts selection and state to the
 * types it expects, so constructor and type must agree; the DailyRatesViewModel constructor fixes
 * type 4 and the DigitizeFragment one fixes type 1.
 */
package app.compose.wrappers

import androidx.navigation.fragment.NavHostFragment
import animation.FragmentStateLambda
import app.ledger.entry.LedgerItemScope
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import app.ledger.compose.ContentLambda
import dailyrates.lambdaHome
import app.digitize2.DigitizeFragmentActions
import app.digitize2.DigitizeFragmentArgs
import app.ui.callbacks.DispatchLambda
import app.dashboard.ui.HomeSectionNavigation
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope

class SuppliersContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read by invoke and by both render methods to pick a branch; it does not change after
     * construction.
     */
    val type: Int
    /**
     * The branch's main object: a tracker, a view model or a fragment, depending on type.
     */
    val selection: Any
    /**
     * Branch-specific companion value, such as a MutableInteractionSource, ColumnScope,
     * MutableState or Function1; null is accepted only by the type 0 cast.
     */
    val state: Any?
    val isClicked: Boolean

    constructor(model: DailyRatesViewModel, ref: kotlin.jvm.internal.u_2, isClicked: Boolean) : super(3) {
        this.type = 4
        this.selection = model
        this.state = ref
        this.isClicked = isClicked
    }

    /**
     * The caller picks the type, and selection and state must match that branch's casts. For
     * example, type 0 needs a ScrollOffsetTracker and a MutableInteractionSource or null.
     */
    constructor(selection: Any, isClicked: Boolean, state: Any?, type: Int) : super(3) {
        this.type = type
        this.selection = selection
        this.isClicked = isClicked
        this.state = state
    }

    constructor(isClicked: Boolean, fragment: DigitizeFragment, screenState: androidx.compose.runtime.MutableState<*>) : super(3) {
        this.type = 1
        this.isClicked = isClicked
        this.selection = fragment
        this.state = screenState
    }

    /**
     * Type 3 expects a LedgerCommonViewModel with ColumnScope state, and type 4 a DailyRatesViewModel.
     * Any other type expects a HomeFragment with a Function1 state. changed is never read.
     */
    fun renderAnimated(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val isClicked = isClicked
        // Starts true and turns false once the view model reports a selected vehicle.
        var isFirstLedger = true
        val state = state
        val selection = selection
        when (type) {
            3 -> {
                val vm = selection as LedgerCommonViewModel
                if (vm.getSelectedVehicle() != null) {
                    isFirstLedger = false
                }
                val leftIconRes: Int
                // No selected vehicle gives ic_cashbook_fleet with ic_arrow_right; a selected one
                // gives ic_truck with ic_create.
                if (isFirstLedger) {
                    leftIconRes = R.drawable.ic_cashbook_fleet
                } else {
                    val vehicle = vm.getSelectedVehicle()
                    vehicle?.vehicleTypeId
                    leftIconRes = com.brisaza.core.R.drawable.ic_truck
                }
                val shareIconRes = if (isFirstLedger) R.drawable.ic_arrow_right else R.drawable.ic_create
                com.facebook.imagepipeline.nativecode.b_2.v1(
                    this.isClicked,
                    leftIconRes,
                    LedgerItemScope.leftIconTint,
                    shareIconRes,
                    LedgerItemScope.rightIconTint,
                    rn.d0_2.t(composer, 1538271119, ContentLambda(isFirstLedger, state as ColumnScope, vm, 14)),
                    composer,
                    221568,
                    0
                )
            }

            // Wraps a ContentLambda built from the daily rates view model, the u_2 state and
            // isClicked in rn.d0_2.t under key 421294735, and hands it to i0.p1_2.b.
            4 -> {
                i0.p1_2.b(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    e0.h_2.b(y5.f_2.m(com.intuit.sdp.R.dimen._12sdp, composer)),
                    0L,
                    null,
                    2,
                    rn.d0_2.t(
                        composer,
                        421294735,
                        ContentLambda(selection as DailyRatesViewModel, state as kotlin.jvm.internal.u_2, isClicked, 17)
                    ),
                    composer,
                    1769478,
                    28
                )
            }

            else -> {
                // Reached through invoke for any type other than 0 to 4; selection must be a
                // HomeFragment and state a Function1, which HomeSectionNavigation receives
                // together with the fragment.
                val fragment = selection as HomeFragment
                lambdaHome(
                    fragment.getDailyRatesViewModel(),
                    isClicked,
                    HomeSectionNavigation(state as Function1<*, *>, fragment, 1),
                    composer,
                    8
                )
            }
        }
    }

    /**
     * Type 1 draws the digitize screen and any other type the suppliers screen; padding is not
     * read, and both branches first run the same test on changed.
     */
    fun renderScreen(padding: PaddingValues, composer: Composer, changed: Int) {
        val state = state
        val selection = selection
        when (type) {
            1 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val isClicked = isClicked
                val fragment = selection as DigitizeFragment
                // Every argument but isClicked comes from the fragment or from a DispatchLambda
                // built over state; the shipment flag is true whenever getShipmentRequest returns
                // non-null.
                com.facebook.imagepipeline.nativecode.b_2.L(
                    isClicked,
                    NavHostFragment.findNavController(fragment),
                    (fragment.getArgs() as DigitizeFragmentArgs).isCustomerScreenAddTripFlow,
                    fragment.primaryFlag,
                    fragment.secondaryFlag,
                    fragment.provideViewModel(),
                    fragment.getCommonViewModel().value,
                    fragment.getLedgerViewModel().value,
                    fragment.getShipmentRequest() != null,
                    DigitizeFragmentActions(fragment, 6),
                    DigitizeFragmentActions(fragment, 7),
                    DispatchLambda(28, state as androidx.compose.runtime.MutableState<*>, fragment),
                    composer,
                    19136576,
                    0
                )
                // Runs after b_2.L in the same pass, with 8 as its flag argument.
                fragment.ensureComponent(composer, 8)
            }

            else -> {
                // Same test as the type 1 branch: changed 16 or 48 passes the mask check, while 17
                // or 80 does not.
                if ((changed and 0x51) == 16) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val fragment = selection as SuppliersFragment
                val remoteConfigManager = fragment.remoteConfigManager
                val navigation = fragment.navigation
                val viewModel = fragment.getViewModel()
                val errorNotifier = fragment.getErrorNotifier()
                // Bound reference, so the suppliers content calls showSearchError on this same
                // fragment.
                val searchErrorHandler = fragment::showSearchError
                al.g_2.t0(
                    isClicked,
                    navigation,
                    viewModel,
                    errorNotifier,
                    searchErrorHandler,
                    remoteConfigManager,
                    FragmentStateLambda(23, state as androidx.compose.runtime.MutableState<*>, fragment),
                    composer,
                    266816
                )
            }
        }
    }

    /**
     * p2 is the composer in every branch; p1 and p3 depend on the branch, and type 0 reads
     * neither.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (type) {
            // Scrollable modifier bound to the text field's scroll position
            0 -> {
                val composer = p2 as n0.r_2
                // The five a0 calls nest with the five u(false) calls like brackets, each inner
                // pair closing before its outer one; keep them paired when editing this block.
                composer.a0(805428266)
                val isRtl = composer.m(v1.s1_2.k) == LayoutDirection.Rtl
                val tracker = selection as ScrollOffsetTracker
                // True for any vertical tracker and for a horizontal one outside right-to-left
                // layout; only horizontal with Rtl gives false.
                val reverseDirection = tracker.orientation.value == Orientation.Vertical || !isRtl
                composer.a0(753734506)
                val trackerChanged = composer.g(tracker)
                var deltaHandler = composer.Q()
                val empty = n0.m_2.l
                // r.w_2(tracker, 16) is built and stored with l0 when g(tracker) is true or Q()
                // returned n0.m_2.l; otherwise the stored value is reused.
                if (trackerChanged || deltaHandler == empty) {
                    deltaHandler = r.w_2(tracker, 16)
                    composer.l0(deltaHandler)
                }
                val onDelta = deltaHandler as Function1<*, *>
                composer.u(false)
                composer.a0(-180460798)
                val updatedDelta = kotlin.jvm.internal.l_2.y(onDelta, composer)
                composer.a0(-492369756)
                var cached = composer.Q()
                // Unlike the handler above, this value is built only when Q() returns n0.m_2.l; a
                // tracker change alone does not rebuild it.
                if (cached == empty) {
                    val consumer = t.w_2(updatedDelta, 1)
                    val scrollable = w.z_2(consumer)
                    composer.l0(scrollable)
                    cached = scrollable
                }
                composer.u(false)
                val scrollableState = cached as ScrollableState
                composer.u(false)
                composer.a0(511388516)
                val stateChanged = composer.g(scrollableState) or composer.g(tracker)
                var wrapper = composer.Q()
                // Rebuilt when g reports a change for scrollableState or tracker, or when Q()
                // returned n0.m_2.l, so a new tracker gets a new ScrollStateWrapper.
                if (stateChanged || wrapper == empty) {
                    wrapper = ScrollStateWrapper(scrollableState, tracker)
                    composer.l0(wrapper)
                }
                composer.u(false)
                val stateWrapper = wrapper as ScrollStateWrapper
                // Scrolling is enabled only when isClicked is true and the tracker maximum's g()
                // is not zero; state, a MutableInteractionSource or null, goes last.
                val modifier = androidx.compose.foundation.gestures.a_2.b(
                    z0.n_2.b,
                    stateWrapper,
                    tracker.orientation.value as Orientation,
                    null,
                    isClicked && tracker.maximum.g() != 0.0f,
                    reverseDirection,
                    null,
                    state as MutableInteractionSource?
                )
                composer.u(false)
                modifier
            }

            1, 2 -> {
                // Types 1 and 2 take p1 as the PaddingValues padding and p3 as the changed flags.
                renderScreen(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            else -> {
                // p1 must be an AnimatedVisibilityScope scope here.
                renderAnimated(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
        }
    }
}
