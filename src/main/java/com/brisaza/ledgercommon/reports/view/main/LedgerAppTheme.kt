package com.brisaza.ledgercommon.reports.view.main

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The report screens' theme: Material's dark or light colours. */
@Composable
fun LedgerAppTheme(isDarkMode: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colors = if (isDarkMode) darkColors() else lightColors(), content = content)
}
