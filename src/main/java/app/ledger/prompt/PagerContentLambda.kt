/*
 * A mode-tagged composable callback that stores four untyped arguments and casts them according to
 * mode only when it is invoked. invoke sends modes 0 and 1 to renderListItem with a LazyItemScope
 * and all other modes to renderPage with a PagerScope. Mode 2 renders one contact list per entity
 * page, mode 3 renders one notification tab per page, and any other page mode renders shipment
 * tabs. In list modes, 0 renders account entry rows and any other mode renders contact rows. A
 * mismatch between the mode and the stored argument types fails with a ClassCastException at
 * render time, not at construction.
 */
package app.ledger.prompt

import ea.j
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import shared.TransactionList
import app.ui3.SwitchLambda
import com.google.accompanist.pager.PagerScope

/**
 * The meaning of each argument depends on mode; for example, mode 2 expects an Entity array, pager
 * state, LedgerCommonViewModel and a row click callback, in that order.
 */
class PagerContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val mode: Int
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderPage(scope: PagerScope, index: Int) {
        when (mode) {
            2 -> {
                // The pager must have no more pages than this array has entries, or
                // entityList[index] throws.
                val entityList = firstArg as Array<com.brisaza.ledgercommon.createtransaction.Entity>
                val pagerState = secondArg as ea.q_2
                // The page shown is picked from the index argument; only the current page
                // (pagerState.j()) selects contacts. An entity other than CUSTOMER, DRIVERS or
                // SUPPLIER renders nothing.
                if (entityList[index] == com.brisaza.ledgercommon.createtransaction.Entity.CUSTOMER) {
                    val viewModel = thirdArg as com.brisaza.ledgercommon.LedgerCommonViewModel
                    // Runs in the composable body, so the contact selection repeats whenever the
                    // current page recomposes, always before the list is drawn.
                    if (index == pagerState.j()) {
                        viewModel.selectContact(
                            viewModel.getContactsData().customer,
                            com.brisaza.ledgercommon.createtransaction.Entity.CUSTOMER
                        )
                    }
                    // The same contact list that was just selected is drawn, with fourthArg used
                    // as the row click callback.
                    TransactionList(
                        viewModel.getContactsData().customer,
                        viewModel,
                        entityList[index],
                        fourthArg as (Any?) -> Unit
                    )
                } else if (entityList[index] == com.brisaza.ledgercommon.createtransaction.Entity.DRIVERS) {
                    // Same steps as the CUSTOMER branch, using the driver contacts.
                    val viewModel = thirdArg as com.brisaza.ledgercommon.LedgerCommonViewModel
                    if (index == pagerState.j()) {
                        viewModel.selectContact(
                            viewModel.getContactsData().driver,
                            com.brisaza.ledgercommon.createtransaction.Entity.DRIVERS
                        )
                    }
                    TransactionList(
                        viewModel.getContactsData().driver,
                        viewModel,
                        entityList[index],
                        fourthArg as (Any?) -> Unit
                    )
                } else if (entityList[index] == com.brisaza.ledgercommon.createtransaction.Entity.SUPPLIER) {
                    // Same steps again, using the supplier contacts.
                    val viewModel = thirdArg as com.brisaza.ledgercommon.LedgerCommonViewModel
                    if (index == pagerState.j()) {
                        viewModel.selectContact(
                            viewModel.getContactsData().supplier,
                            com.brisaza.ledgercommon.createtransaction.Entity.SUPPLIER
                        )
                    }
                    TransactionList(
                        viewModel.getContactsData().supplier,
                        viewModel,
                        entityList[index],
                        fourthArg as (Any?) -> Unit
                    )
                }
            }

            3 -> {
                // As with entities, this list must have at least as many entries as the pager has
                // pages.
                val tabList = firstArg as kotlin.collections.List<com.brisaza.trucker.dashboard.notifications.NotificationFilters>
                // The tab comes from the index argument too. TRIP maps to the
                // BOOKING prefix and PROMOTIONAL to PREFERRED; ALL shows the list unfiltered; any
                // other filter shows nothing.
                when (tabList[index]) {
                    // ALL passes the full list unchanged, while the other tabs go through
                    // filterAndShow, which reads thirdArg and fourthArg again.
                    com.brisaza.trucker.dashboard.notifications.NotificationFilters.ALL -> {
                        val fragment = thirdArg as com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
                        val list = fourthArg as kotlin.collections.List<com.brisaza.trucker.dashboard.notifications.model.NotificationResponse>
                        com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment.showNotificationList(
                            fragment,
                            list
                        )
                    }

                    com.brisaza.trucker.dashboard.notifications.NotificationFilters.TRIP -> {
                        filterAndShow("BOOKING")
                    }

                    com.brisaza.trucker.dashboard.notifications.NotificationFilters.BID -> {
                        filterAndShow("BID")
                    }

                    com.brisaza.trucker.dashboard.notifications.NotificationFilters.LEDGER -> {
                        filterAndShow("LEDGER")
                    }

                    com.brisaza.trucker.dashboard.notifications.NotificationFilters.PROMOTIONAL -> {
                        filterAndShow("PREFERRED")
                    }

                    else -> {}
                }
            }

            else -> {
                // The page index is compared with each ShipmentTabs type value; an index matching
                // none of WAITING, ACCEPTED or REJECTED renders nothing.
                val pageIndex = index
                val shipmentFragment = firstArg as com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment

                // WAITING and ACCEPTED hand the index, the fragment and the three remaining
                // arguments as callbacks to different ShipmentFragment composables.
                if (pageIndex == com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs.WAITING.type) {
                    com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment.EmptyState(
                        pageIndex,
                        shipmentFragment,
                        secondArg as (Any?) -> Unit,
                        thirdArg as (Any?) -> Unit,
                        fourthArg as (Any?) -> Unit
                    )
                } else if (pageIndex == com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs.ACCEPTED.type) {
                    com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment.ListContent(
                        pageIndex,
                        shipmentFragment,
                        secondArg as (Any?) -> Unit,
                        thirdArg as (Any?) -> Unit,
                        fourthArg as (Any?) -> Unit
                    )
                } else if (pageIndex == com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs.REJECTED.type) {
                    // REJECTED passes only the fragment and the index.
                    com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment.TabBar(
                        shipmentFragment,
                        pageIndex
                    )
                }
            }
        }
    }

    // Shows only the notifications whose type prefix (before the first "_") matches the given type.
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun filterAndShow(type: String) {
        val filtered =
            (fourthArg as kotlin.collections.List<com.brisaza.trucker.dashboard.notifications.model.NotificationResponse>).filter {
                // substringBefore returns the whole string when there is no "_", so for type "BID"
                // both "BID" and "BID_PLACED" match but "BIDDING" does not.
                it.notificationType.substringBefore("_") == type
            }
        val fragment = thirdArg as com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
        com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment.showNotificationList(
            fragment,
            filtered
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderListItem(item: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                // The lazy list's item count must not exceed this list's size, or
                // accountList[index] throws.
                val accountList = firstArg as List<com.brisaza.ledgercommon.model.AccountEntryDtoList>
                val cashbookViewModel = secondArg as com.brisaza.cashbook.viewmodel.CashbookViewmodel
                val ledgerDashboardViewModel = thirdArg as com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
                val onItemClick = fourthArg as (NavDirections, Bundle) -> Unit
                // The entry at this index is passed on together with both view models and the
                // navigation callback.
                com.facebook.imagepipeline.nativecode.b_2.x0(
                    accountList[index],
                    cashbookViewModel,
                    ledgerDashboardViewModel,
                    onItemClick
                )
            }

            else -> {
                val list = firstArg as List<LedgerContact>
                val ledgerCommonViewModel = secondArg as LedgerCommonViewModel
                val entity = thirdArg as Entity
                val clickCallback = fourthArg as (Any?) -> Unit
                // The contact is read once and shared by the row and its SwitchLambda, so the row
                // and its action always refer to the same entry.
                val contact = list[index]
                com.facebook.imagepipeline.nativecode.b_2.s0(
                    contact,
                    SwitchLambda(
                        ledgerCommonViewModel,
                        contact,
                        entity,
                        clickCallback,
                        8
                    )
                )
            }
        }
    }

    /**
     * The mode chooses both the scope cast and the renderer, so a PagerScope passed in mode 0 or 1
     * fails the LazyItemScope cast.
     */
    @Composable
    operator fun invoke(p1: Any, p2: Int) {
        when (mode) {
            0 -> renderListItem(p1 as LazyItemScope, p2)
            1 -> renderListItem(p1 as LazyItemScope, p2)
            2 -> renderPage(p1 as PagerScope, p2)
            3 -> renderPage(p1 as PagerScope, p2)
            else -> renderPage(p1 as PagerScope, p2)
        }
    }
}
