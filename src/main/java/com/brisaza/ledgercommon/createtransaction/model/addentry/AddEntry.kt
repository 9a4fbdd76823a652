/*
 * Holds one new ledger entry as an immutable data class whose account type, amount, ledger, due
 * date and entity type are required, while links such as trip, fuel and voucher default to null.
 */
package com.brisaza.ledgercommon.createtransaction.model.addentry

import androidx.annotation.Keep

import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.Fuel
import com.brisaza.ledgercommon.createtransaction.model.Voucher

/**
 * Note has no default, so callers must always pass it, even as null.
 */
@Keep
data class AddEntry(
    val accountType: SelectedEntryType,
    val amount: Int,
    val tripType: String? = null,
    val ledgerId: Int,
    val entityId: Int? = null,
    val dueDate: String,
    val entityTypeId: Int,
    val fuel: Fuel? = null,
    val voucher: Voucher? = null,
    val transactionDate: String? = null,
    val paymentModeType:String? = null,
    val tripId:Int? = null,
    val driverId : Int? = null,
    val vehicleId : Int? = null,
    val note : String?,
    val deleteDocuments :List<Long> = emptyList()
)
