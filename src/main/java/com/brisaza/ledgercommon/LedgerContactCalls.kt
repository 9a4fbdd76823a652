/*
 * Fetches ledger contacts as a Resource through the holder's repository, and returns customers as
 * a single page filtered in memory.
 */
package com.brisaza.ledgercommon

import androidx.paging.PagingData
import app.core.GatewayHolder
import com.brisaza.base.Resource
import com.brisaza.customer.domain.gateway.CustomerGateway
import com.brisaza.ledgercommon.createtransaction.gateway.CreateTransactionGateway
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.network.model.BaseResponse
import kotlinx.coroutines.flow.Flow

// The contact calls that LedgerCommonViewModel makes on its GatewayHolder (the create-transaction
// gateway's holder).

suspend fun GatewayHolder.getLedgerContacts(tag: String, name: String): Resource<LedgerContactsData> =
    repository.fetchResponseData {
        // An empty tag or name is passed to the search as null rather than as an empty string.
        @Suppress("UNCHECKED_CAST")
        coreGateway.create(CreateTransactionGateway::class.java)
            .getSearchAllLedgerContacts(tag.ifEmpty { null }, name.ifEmpty { null }) as BaseResponse<LedgerContactsData>
    }

/** The customers whose company or contact name holds [customerName]. */
fun GatewayHolder.getCustomers(pageNumber: Int?, pageSize: Int?, customerName: String): Flow<PagingData<Customer>> =
    singlePage(pageSize ?: 20) {
        @Suppress("UNCHECKED_CAST")
        val all = (coreGateway.create(CustomerGateway::class.java).fetchCustomers() as BaseResponse<List<Customer>>).data.orEmpty()
        // The full customer list is fetched on each load and filtered ignoring case. For example,
        // "north" keeps a company named "North Depot", and an empty name keeps everyone.
        all.filter { c -> customerName.isEmpty() || c.companyName.contains(customerName, true) || c.contactName.contains(customerName, true) }
    }
