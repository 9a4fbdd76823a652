package app.ledger

import androidx.paging.PagingData
import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The dashboard loader's pages, on the view model's list that PagingDataEmitter's index 3 fills. */
fun LedgerCommonViewModel.emitLedgerPagingData(pagingData: PagingData<Any>) =
    PagingDataEmitter(this, 3).emitPagingData(pagingData)

/** The payable/receivable loader's pages, on the list of PagingDataEmitter's index 4. */
fun LedgerCommonViewModel.emitPayableReceivablePaging(pagingData: PagingData<Any>) =
    PagingDataEmitter(this, 4).emitPagingData(pagingData)
