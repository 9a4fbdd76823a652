package app.ledger.ui5

import androidx.compose.runtime.MutableState

/** A tap that raises a screen flag (kind 28: DailyRatesContent's date choice shows its dates). */
class ClickCallback(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
