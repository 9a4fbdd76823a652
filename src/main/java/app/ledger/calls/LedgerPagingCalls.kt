package app.ledger.calls

import androidx.compose.runtime.MutableState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.ledger.paging.PagingSourceFactory
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import kotlinx.coroutines.flow.Flow

// The paged lists of the ledger service: each page is fetched by its call job and run through
// the dispatcher by the paging source that PagingSourceFactory builds for the given kind
// (0 a list page, any other kind above 1 a fleet page of vehicles).

private fun LedgerService.pages(kind: Int, fetch: suspend (Int) -> Any?): Flow<PagingData<Any>> =
    Pager(PagingConfig(pageSize = 20), pagingSourceFactory = PagingSourceFactory(kind, dispatcher, fetch, null)).flow

fun LedgerService.fetchPastBookings(ownerId: Int) = pages(0, FetchPastBookingsJob(this, ownerId)::invoke)

/** The vehicles of the owner's fleet; each page also stores the fleet id in [fleetIdHolder]. */
@Suppress("UNCHECKED_CAST")
fun LedgerService.fetchFleetId(ownerId: Int, fleetIdHolder: MutableState<*>) =
    pages(2, FetchFleetIdJob(this, ownerId, fleetIdHolder as MutableState<Int?>)::invoke)

fun LedgerService.digitizeTrips(toDate: Int?, fromDate: Int?, filter: String?) =
    pages(0, DigitizeTripsCall(this, toDate, fromDate, filter)::invoke)

fun LedgerService.fetchLedgerListings(request: LedgerDashBoardRequest) =
    pages(0) { page -> FetchLedgerDashboardListing(request, page) }

/** The unsettled payable and receivable entries of the request, page by page. */
fun LedgerService.fetchPayableReceivableListings(request: com.brisaza.ledgercommon.model.PayableReceivableRequest) =
    pages(0, PayableReceivableListingJob(this, request)::invoke)
