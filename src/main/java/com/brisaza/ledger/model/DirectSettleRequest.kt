package com.brisaza.ledger.model

import androidx.annotation.Keep

@Keep
data class DirectSettleRequest(
    val notes: String,
    val amount: Int,
    val transactionIdentifier: String,
    val contactId: Int,
)
