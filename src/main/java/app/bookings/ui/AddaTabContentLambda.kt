/*
 * Supplies the content lambdas for Compose pagers and lazy lists on the customer, Adda and booking
 * screens. One class holds a mode, three untyped slots and a flag, and invoke casts the slots to
 * suit the mode. The pager modes write the pager's current value back into screen state, then draw
 * the content for the requested index. The list modes index into a backing collection and pass
 * each item to a card renderer: mode 3 passes every item, including null ones, and the other list
 * modes skip nulls.
 */
package app.bookings.ui

import ea.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.cache.LocalizedText
import app.customer.listing.ClientClickHandler
import app.customer.listing.ContactListLauncher
import app.customer.listing.CustomerListingFragmentArgs
import app.ui.callbacks.DispatchLambda
import app.ledger.ui.LedgerScreens
import app.ui.compose2.ComposeLambda
import app.utils.ToastUtils
import com.brisaza.bookings.enums.BidTabs
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.common.model.ShipmentModel
import com.brisaza.customer.R
import com.brisaza.customer.data.repo.CustomerTabs
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import com.google.accompanist.pager.PagerScope

/**
 * Each mode fixes what first, second and extra must hold. The secondary constructors set matching
 * combinations, but the public primary constructor accepts any, so a mismatch shows up only as a
 * ClassCastException when the lambda runs.
 */
class AddaTabContentLambda(
    val mode: Int, val first: Any?, val second: Any?,
    val extra: Any?, val flag: Boolean
) : Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {

    /**
     * Pager mode 1: first is the tab state that receives j() of second, and extra is the listing
     * fragment.
     */
    constructor(first: MutableState<Int>, second: ea.q_2, extra: CustomerAndDemandAddaListingFragment, flag: Boolean) : this(1, first, second, extra, flag)

    /**
     * List mode 4 differs from the mode-3 constructor in both parameter order and the type of
     * first; items come from b(index).
     */
    constructor(first: y4.d_2, flag: Boolean, extra: LocalizedText, second: Function0<*>) : this(4, first, second, extra, flag)

    constructor(flag: Boolean, first: List<*>, extra: LocalizedText, second: Function0<*>) : this(3, first, second, extra, flag)

    override fun invoke(p1: Any?, p2: Int, p3: Composer, p4: Int) {
        // Modes 1 and 2 render pager pages, the others render list items
        when (mode) {
            1, 2 -> renderPager(p1 as PagerScope, p2, p3, p4)
            else -> renderItems(p1 as LazyItemScope, p2, p3, p4)
        }
    }

    /**
     * Content is chosen by index, the page being composed, while the title and selected tab follow
     * j(). A page other than the current one therefore gets its own content under the current
     * page's title. An index that matches neither tab type draws nothing.
     */
    fun renderPager(scope: PagerScope, index: Int, composer: Composer, changed: Int) {
        if (mode == 1) {
            val tab = first as MutableState<Int>
            val page = second as ea.q_2
            // This runs on every composition of every page, so the state mirrors j() whichever
            // index is being drawn.
            tab.value = page.j()
            val fragment = extra as CustomerAndDemandAddaListingFragment
            val titleController = fragment.titleController()
            val currentPage = page.j()
            val tabs = CustomerTabs.CUSTOMERS
            // Any j() value other than the customers type gets the demand title, not only the
            // demand tab.
            titleController.setTitle((if (currentPage == tabs.type) fragment.getString(R.string.customers) else fragment.getString(R.string.demand_adda)) as String)
            if (index == tabs.type) {
                val digitizeFlow = (fragment.listingViewModel.value as CustomerListingFragmentArgs).isDigitizeToSelectCustomerFlow
                val remoteConfigManager = fragment.remoteConfigManager
                val navigation = fragment.navigation
                val model = fragment.getCustomerDetailViewModel()
                val sessionManager = fragment.getSessionManager()
                val ledgerViewModel = fragment.getLedgerViewModel().value as LedgerCommonViewModel
                LedgerScreens.CustomerDetailScaffold(
                    digitizeFlow, flag, navigation, model, sessionManager, remoteConfigManager,
                    ContactListLauncher(fragment, 0),
                    ledgerViewModel,
                    ComposeLambda(fragment, 2),
                    ClientClickHandler(fragment, 0),
                    composer,
                    17076736
                )
            } else if (index == CustomerTabs.DEMAND_ADDA.type) {
                // The demand tab receives only the customer detail view model and a
                // ClientClickHandler in mode 1. The customers tab uses mode 0.
                ToastUtils.renderDemandAdda(fragment.getCustomerDetailViewModel(), ClientClickHandler(fragment, 1), composer, 8)
            }
        } else {
            // Mode 2 expects the AddaFragment in first and the ea.q_2 in second. It uses extra
            // only for the new-loads page.
            val fragment = first as AddaFragment
            val currentPage = (second as ea.q_2).j()
            fragment.selectedTab.value = currentPage
            val type = BidTabs.NEW_LOAD.type
            val modifier = Modifier
            if (index == type) {
                AddaFragment.renderNewLoads(
                    fragment,
                    flag,
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    extra as y4.d_2,
                    composer,
                    4656,
                    0
                )
            } else if (index == BidTabs.YOUR_BIDS.type) {
                // yourBids may be null and is passed on as null.
                AddaFragment.renderYourBids(
                    fragment,
                    flag,
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    fragment.addaViewModel().yourBids.value as List<*>?,
                    composer,
                    4656
                )
            }
        }
    }

    /**
     * Modes 0 and 3 call get on a List, so an index past its size throws
     * IndexOutOfBoundsException.
     */
    fun renderItems(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val request = (first as List<*>)[index] as DigitizeShipmentRequest?
                if (request != null) {
                    val fragment = second as BookingFragment
                    // Each row's callback is a DispatchLambda of mode 15 bound to that row's own
                    // request and the fragment.
                    BookingFragment.renderShipmentRequest(
                        fragment,
                        flag,
                        request,
                        extra as LocalizedText,
                        DispatchLambda(15, request, fragment),
                        composer,
                        0x8200 or (DigitizeShipmentRequest.`$stable` shl 3)
                    )
                }
            }
            3 -> {
                // Unlike mode 0 and the default branch, a null entry goes to the renderer as is
                // instead of being skipped.
                ToastUtils.renderShipmentCard(
                    flag,
                    (first as List<*>)[index] as ShipmentModel?,
                    extra as LocalizedText,
                    true,
                    second as Function0<*>,
                    composer,
                    (ShipmentModel.`$stable` shl 3) or 0xe00,
                    0
                )
            }
            else -> {
                // Mode 4 and any other unlisted mode end up here; a null from b(index) draws
                // nothing.
                val model = (first as y4.d_2).b(index) as ShipmentModel?
                if (model != null) {
                    ToastUtils.renderShipmentCard(
                        flag,
                        model,
                        extra as LocalizedText,
                        true,
                        second as Function0<*>,
                        composer,
                        (ShipmentModel.`$stable` shl 3) or 0xe00,
                        0
                    )
                }
            }
        }
    }
}
