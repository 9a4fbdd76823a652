/*
 * Implements a composable lambda whose branch is fixed by the constructor that built it. The
 * hosting branch shows a sheet whose content is a fresh drawing instance. It then sets the
 * fragment's toolbar and listens for partner events. The drawing branch reads the shipment and the
 * cash book repository from the fragment's view model and keeps two remembered flags. While either
 * flag is true, it runs a coroutine block that receives the value from m4_2.c, that flag and the
 * composition's scope.
 */
package app.adda.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import app.ledger2.ShareTipFlowCollector
import app.reports.ReportActionHandler
import app.ui.m4_2
import androidx.compose.material.ModalBottomSheetValue
import app.onboarding.FunctionObserver
import sheets.SheetHost
import u5.g_2
import utils.QuickStatusBar
import widgets.ComposeErrorsWrapper

// Index 0 renders the bid detail screen; any other index hosts it and sets up the toolbar.
internal class BidDetailContent private constructor(
    private val fragment: BidDetailFragment,
    private val enabled: Boolean,
    private val index: Int
) : @Composable Function0<Unit> {
    /**
     * The two public constructors take the same two values in opposite order, and that order alone
     * sets the branch. This one gives index 0, so swapping arguments at a call site changes what
     * is composed.
     */
    constructor(fragment: BidDetailFragment, enabled: Boolean) : this(
        fragment, enabled, 0
    )

    constructor(enabled: Boolean, fragment: BidDetailFragment) : this(
        fragment, enabled, 1
    )

    @Composable
    override operator fun invoke() {
        when (index) {
            0 -> {
                // The state is true until the flow emits, so the flag passed to renderExpandable
                // below starts as !true = false. The cast to MutableState is what hands
                // ReportActionHandler a writable value.
                val shareTipState = g_2(
                    ShareTipFlowCollector(fragment.viewModel.cashBookRepository, null)
                ).collectAsState(true) as MutableState<Boolean>
                val model = m4_2.c(ModalBottomSheetValue.Hidden, SheetCallbacks.confirmValueChange)
                val hintState = remember { mutableStateOf(false) }
                val listState = remember { mutableStateOf(false) }
                val awaitable = rememberCoroutineScope()
                val backStack: ShipmentModel? = fragment.viewModel.shipment
                // With no shipment, only the main content is skipped; the share tip, both effects
                // and the status bar still compose.
                if (backStack != null) {
                    BidDetailFragment.renderContent(
                        fragment, enabled, backStack, hintState, BidDetailActions(fragment, 0), BidDetailActions(
                            fragment, 1
                        ), BidDetailActions(fragment, 2), BidDetailActions(
                            fragment, 3
                        )
                    )
                }
                BidDetailFragment.renderExpandable(
                    fragment, R.string.load_board_share_tip, !shareTipState.value,
                    ReportActionHandler(18, fragment, shareTipState)
                )
                val builder = listState.value
                if (builder) {
                    // Because it sits inside the if, this effect starts when the flag turns true
                    // and is cancelled when it turns false. Keyed on Unit, it does not restart
                    // while the flag stays true.
                    LaunchedEffect(Unit, BidViewModel(model, listState, null, awaitable))
                }
                val text = hintState.value
                if (text) {
                    LaunchedEffect(Unit, LoadBiddingMapCoroutine(model, hintState, null, awaitable))
                }
                QuickStatusBar(model, ComposeErrorsWrapper(21, fragment, listState))
                return
            }
            else -> {
                SheetHost.showSheet(enabled = enabled, content = BidDetailContent(fragment, enabled))
                val modifier = BidDetailFragment.defaultValue
                // These toolbar calls are not wrapped in an effect, so they repeat on every
                // recomposition of this branch.
                val string5 = fragment.getString(R.string.trip_details)
                fragment.toolbar().setTitle(string5)
                fragment.toolbar().setVisible(true)
                fragment.toolbarPartnerEventsObserver.toolbarState.setVisible(true)
                val value2 = fragment.toolbarPartnerEventsObserver
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val callback = FunctionObserver(
                    7, BidDetailActions(fragment, 5)
                )
                // The observer is bound to the view lifecycle owner rather than the fragment.
                // SingleLiveEvent registers a wrapper of callback, so it is removed by its owner.
                DisposableEffect(viewLifecycleOwner) {
                    value2.partnerEvents.observe(viewLifecycleOwner, callback)
                    // removeObservers drops every observer this owner registered on partnerEvents,
                    // not only callback.
                    onDispose { value2.partnerEvents.removeObservers(viewLifecycleOwner) }
                }
                return
            }
        }
    }
}
