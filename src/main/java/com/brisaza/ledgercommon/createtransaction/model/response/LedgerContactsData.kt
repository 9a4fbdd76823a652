/*
 * Holds optional contact lists grouped as driver, customer and supplier, each defaulting to null
 * when absent.
 */
package com.brisaza.ledgercommon.createtransaction.model.response

import androidx.annotation.Keep

@Keep
data class LedgerContactsData(
    val driver: List<LedgerContact>? = null,
    val customer: List<LedgerContact>? = null,
    val supplier: List<LedgerContact>? = null
)
