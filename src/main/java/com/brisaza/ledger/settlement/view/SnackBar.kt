package com.brisaza.ledger.settlement.view

/** A UI event that shows [message] in a snack bar, as the settlement categories screen reads it. */
data class SnackBar(val message: String)
