package com.brisaza.customer.ui.view.customer_details

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The ledger screens' theme: the app's material theme around the content. */
@Composable
fun LedgerMainTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
