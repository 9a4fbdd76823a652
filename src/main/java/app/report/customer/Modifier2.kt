package app.report.customer

import androidx.compose.ui.Modifier

/** The empty modifier that the decompiled content lambdas start their chains from. */
object Modifier2 {
    val base: Modifier = Modifier
}
