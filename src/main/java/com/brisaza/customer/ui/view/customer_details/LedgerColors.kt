package com.brisaza.customer.ui.view.customer_details

import androidx.compose.ui.graphics.Color

/** The ledger screens' colours. */
object LedgerColors {
    /** The light grey of a screen's background. */
    val Surface50 = Color(0xFFF7F7F7)
}
