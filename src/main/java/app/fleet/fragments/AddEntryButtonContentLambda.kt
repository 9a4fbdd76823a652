package app.fleet.fragments

import androidx.compose.runtime.Composable

/** The white add icon ([whiteIcon]) as the function object that SharedStateKeys holds. */
object AddEntryButtonContent {
    @JvmField
    val ADD_ICON_INSTANCE: @Composable () -> Unit = { whiteIcon() }
}
