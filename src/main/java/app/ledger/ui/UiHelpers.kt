package app.ledger.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The ledger lists' text lines, with the composer and changed flags passed by hand. */
object UiHelpers {
    /** One body-text line (the loan history's bullet rows), bold when asked. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun bodyText(flags: Int, colorRes: Int, sizeRes: Int, changed: Int, composer: Composer?, modifier: Modifier?, text: String, bold: Boolean) {
        val content: @Composable () -> Unit = {
            Text(text, (modifier ?: Modifier).padding(vertical = 2.dp), style = MaterialTheme.typography.body2,
                fontWeight = if (bold) FontWeight.Bold else null)
        }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
