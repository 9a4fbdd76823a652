/*
 * Holds fuel expense input as nullable strings, with the fuel kind as a FuelType.
 */
package com.brisaza.ledgercommon.createtransaction.model

import androidx.annotation.Keep

@Keep
data class ExpenseTypeFuel(
    var voucherNumber: String? = null,
    var amount: String? = null,
    var litres: String? = null,
    var type: FuelType? = null,
    var loanAmount: String? = null
)
