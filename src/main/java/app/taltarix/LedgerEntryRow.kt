package app.taltarix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/**
 * One row of the khata book's ledger entries as ui5's AmountStatusRenderer (kind 1) calls it, with composer,
 * changed flags and default mask by hand: the title with its entry count, the label and description under it,
 * and the subtitle (the amount) coloured by its status (due red, paid green); a tap runs onClick.
 */
@Suppress("UNUSED_PARAMETER")
fun LedgerEntryRow(
    onClick: () -> Unit, title: String, count: Int, subtitle: String, status: AmountStatusType?, label: String,
    description: String, viewModel: TaltaRixViewModel, composer: Composer, changed: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        val color = when (status) {
            AmountStatusType.DUE -> Color(0xFFD32F2F)
            AmountStatusType.PAID -> Color(0xFF388E3C)
            else -> Color.Unspecified
        }
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(if (count > 0) "$title ($count)" else title, style = MaterialTheme.typography.subtitle1)
                if (label.isNotEmpty()) Text(label, style = MaterialTheme.typography.body2)
                if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.caption)
            }
            Text(subtitle, color = color, style = MaterialTheme.typography.subtitle1)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
