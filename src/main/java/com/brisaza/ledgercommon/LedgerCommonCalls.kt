/*
 * Each suspend call here runs its gateway request through the service's dispatcher with
 * fetchResponseData. It casts the block's value to BaseResponse and returns the outcome as a
 * Resource. Create and update build the same AddEntry from the form's strings. Contact lists come
 * back instead as Paging flows whose whole list is a single page.
 */
package com.brisaza.ledgercommon

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import com.brisaza.base.Resource
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.gateway.CreateTransactionGateway
import com.brisaza.ledgercommon.createtransaction.model.Fuel
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import com.brisaza.network.model.BaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import multipart.createFilePart

// The ledger calls that LedgerCommonViewModel makes on its LedgerService, each on the gateway
// endpoint that serves it.

@Suppress("UNCHECKED_CAST")
private suspend fun <T : Any> LedgerService.call(block: suspend () -> Any?): Resource<T> =
    dispatcher.fetchResponseData { block() as BaseResponse<T> }

/** The entry the form describes; the category is the ledger it is booked to. */
private fun entryOf(entityType: Int, amount: String?, date: String?, note: String?, categoryId: String?,
                    vehicleId: String?, tripId: String?, fuelDetails: String?) = AddEntry(
    accountType = SelectedEntryType.EXPENSE,
    amount = amount?.toFloatOrNull()?.toInt() ?: 0,
    ledgerId = categoryId?.toIntOrNull() ?: 0,
    dueDate = date.orEmpty(),
    entityTypeId = entityType,
    fuel = fuelDetails?.let { Gson().fromJson(it, Fuel::class.java) },
    transactionDate = date,
    tripId = tripId?.toIntOrNull(),
    vehicleId = vehicleId?.toIntOrNull(),
    note = note
)

suspend fun LedgerService.createTransaction(entityType: Int, amount: String?, date: String?, note: String?,
    reference: String?, categoryId: String?, vehicleId: String?, shipmentId: String?, tripId: String?,
    fuelDetails: String?, file: File?): Resource<String> = call {
    // The entry is always an EXPENSE. An amount of "12.9" becomes 12, and an unparsable or null
    // one becomes 0. An unparsable category gives ledger 0. The date fills both the due and
    // transaction dates, and the due date becomes empty when it is null. A null tripId falls back
    // to shipmentId.
    SaveTransactionV3(file, entryOf(entityType, amount, date, note, categoryId, vehicleId, tripId ?: shipmentId, fuelDetails), null, null)
}

suspend fun LedgerService.updateTransaction(transactionId: Int?, entityType: Int, amount: String?, date: String?,
    note: String?, reference: String?, categoryId: String?, vehicleId: String?, shipmentId: String?, tripId: String?,
    fuelDetails: String?, file: File?): Resource<String> = call {
    val entry = entryOf(entityType, amount, date, note, categoryId, vehicleId, tripId ?: shipmentId, fuelDetails)
    // The same entry goes as an application/json body, and a file goes as the multipart part
    // "billT". A null transactionId is sent as the text "null".
    gateway.updateTransactionV3(
        file?.let { createFilePart("billT", it.name, it) }, null, null,
        Gson().toJson(entry).toRequestBody("application/json".toMediaTypeOrNull()), transactionId.toString()
    )
}

/** The entries of one contact's ledger, first page. */
suspend fun LedgerService.getLedgerDetails(ledgerType: Int?, vehicleId: Int?, contactId: Int?): Resource<Any> = call {
    // Always requests page 0, filtered by entity type, vehicle and contact.
    gateway.getIndividualLedgerTransactionListing(0, LedgerDashBoardRequest(entityTypeId = ledgerType, vehicleId = vehicleId, entityId = contactId))
}

/**
 * Only the id reaches the gateway, and a null id is sent as -1; suppliers below use the same
 * endpoint.
 */
suspend fun LedgerService.getCustomerDetails(customerId: Int?, date: String?, balance: String?, name: String?,
    key: String?, typeId: Int?): Resource<Customer> = call { gateway.fetchContactDataById(customerId ?: -1) }

suspend fun LedgerService.getSupplierDetails(supplierId: Int?, date: String?, balance: String?, name: String?,
    key: String?, typeId: Int?): Resource<Customer> = call { gateway.fetchContactDataById(supplierId ?: -1) }

/** The details of one entry of the given account type; with no entry id, the ledger accounts of that type (the cash book's entry screen lists them). */
suspend fun LedgerService.getAccountEntries(id: String?, type: AccountType?): Resource<Any> = call {
    // An empty string counts as no id: "" lists the categories, while "42" fetches the detail of
    // entry 42.
    if (id.isNullOrEmpty()) gateway.fetchTransactionsCategories(null, type, false) else gateway.fetchTransactionDetail(id, type)
}

/** One page of all ledger entries. */
suspend fun LedgerService.getTransactions(pageNumber: Int): Resource<Any> = call {
    gateway.getLedgerDashboardListing(pageNumber, LedgerDashBoardRequest())
}

/**
 * Each load creates a CreateTransactionGateway from serviceCreator and searches by type and name.
 * pick chooses which of the response's lists are shown.
 */
private fun LedgerService.contacts(type: String?, name: String? = null, pick: (LedgerContactsData) -> List<LedgerContact>): Flow<PagingData<LedgerContact>> =
    singlePage {
        // If the response is not a BaseResponse the cast throws, and singlePage turns that into a
        // load error.
        @Suppress("UNCHECKED_CAST")
        val data = (serviceCreator.create(CreateTransactionGateway::class.java).getSearchAllLedgerContacts(type, name)
                as BaseResponse<LedgerContactsData>).data
        // Missing response data gives an empty list rather than an error.
        data?.let(pick).orEmpty()
    }

fun LedgerService.getDriversAndVehicles(): Flow<PagingData<LedgerContact>> = contacts(Entity.DRIVERS.tag) { it.driver.orEmpty() }

/**
 * With no type tag, customers, suppliers and drivers are joined into one list in that order.
 */
fun LedgerService.getBusinesses(name: String? = null): Flow<PagingData<LedgerContact>> =
    contacts(null, name) { it.customer.orEmpty() + it.supplier.orEmpty() + it.driver.orEmpty() }

/** A list the backend gives whole, shown as one page. */
internal fun <T : Any> singlePage(pageSize: Int = 20, load: suspend () -> List<T>): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize)) {
        // A null refresh key makes every refresh start again from the first and only page.
        object : PagingSource<Int, T>() {
            override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
                // Both neighbour keys are null, so paging never asks for more. A 53-contact list
                // arrives whole in this page whatever pageSize is.
                LoadResult.Page(load(), null, null)
            } catch (e: Exception) {
                // Any exception from the loader becomes the paging error state instead of reaching
                // the collector.
                LoadResult.Error(e)
            }
        }
    }.flow
