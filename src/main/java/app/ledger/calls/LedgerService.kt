package app.ledger.calls

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import kotlinx.coroutines.CoroutineDispatcher

import java.io.Serializable

/**
 * Gives the call classes access to one shared LedgerCommonGateway and runs report document
 * downloads through the dispatcher.
 */
class LedgerService(
    val serviceCreator: ServiceCreator,
    val dispatcher: CoreHelper,   // runs the gateway calls
    repository: CoroutineDispatcher
) {

    /**
     * The CoroutineDispatcher argument is stored as a CoroutineDispatcher, so it must be a CoroutineDispatcher.
     */
    val repository: CoroutineDispatcher = repository

    // Lazily creates the LedgerCommonGateway only when needed
   val gateway: LedgerCommonGateway by lazy {
        serviceCreator.createService(LedgerCommonGateway::class.java) as LedgerCommonGateway
   }

    // The call classes reach the same gateway under this name too.
    val coreGateway: LedgerCommonGateway get() = gateway

    // The ledger jobs run their calls through the dispatcher under this name.
    val executor: CoreHelper get() = dispatcher

    // The dashboard loaders' names for the paged listings.
    fun getDashboard(request: com.brisaza.ledgercommon.model.LedgerDashBoardRequest) = fetchLedgerListings(request)
    fun payableReceivablePaginationFlow(request: com.brisaza.ledgercommon.model.PayableReceivableRequest) =
        fetchPayableReceivableListings(request)

// ------------------------ Network Call ------------------------

    suspend fun fetchResource(
        id: String,
        requestDate: String,
        reference: String,
        sourceId: String
    ): Serializable {
        // The result comes back paired with its reference so the caller can match it, and Pair is
        // Serializable.
        return Pair(
            reference,
            dispatcher.fetchRawData(
                DownloadReportDocumentJob(
                    this,
                    id,
                    requestDate,
                    sourceId
                )::invoke
            ) as Resource<*>
        )
    }

    suspend fun fetchResourceWithExtra(
        id: String,
        requestDate: String,
        reference: String,
        sourceId: String,
        extra: String
    ): Serializable {
        // Same shape as fetchResource, but uses the cash book job and passes extra.
        return Pair(
            reference,
            dispatcher.fetchRawData(
                DownloadCashBookReportDocumentJob(
                    this,
                    id,
                    requestDate,
                    sourceId,
                    extra
                )::invoke
            ) as Resource<*>
        )
    }

    suspend fun fetchResourceOther(
        id: String,
        requestDate: String,
        reference: String,
        sourceId: String,
        extra: String
    ): Serializable {
        // Same shape as fetchResource, but uses the customer report job and passes extra.
        return Pair(
            reference,
            dispatcher.fetchRawData(
                DownloadCustomerReportDocumentJob(
                    this,
                    id,
                    requestDate,
                    sourceId,
                    extra
                )::invoke
            ) as Resource<*>
        )
    }

    companion object {
        // Provides global access to obtain the LedgerCommonGateway instance
        fun LedgerService.getGateway(): LedgerCommonGateway {
            return gateway
        }
    }
}
