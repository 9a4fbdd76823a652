package app.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/**
 * One row of the khata book's list (TaltaRixComposeLambda): the title with its entry count, the
 * subtitle (the amount) coloured by its status (due red, paid green), and the note; a tap opens it.
 */
@Composable
fun renderLedgerItem(
    onClick: () -> Unit,
    title: String,
    count: Int,
    subtitle: String,
    amountStatus: AmountStatusType,
    note: String,
    @Suppress("UNUSED_PARAMETER") viewModel: TaltaRixViewModel,
) {
    val color = when (amountStatus) {
        AmountStatusType.DUE -> Color(0xFFD32F2F)
        AmountStatusType.PAID -> Color(0xFF388E3C)
        else -> Color.Unspecified
    }
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Column(Modifier.weight(1f)) {
            Text(if (count > 0) "$title ($count)" else title, style = MaterialTheme.typography.subtitle1)
            if (note.isNotEmpty()) Text(note, style = MaterialTheme.typography.caption)
        }
        Text(subtitle, color = color, style = MaterialTheme.typography.subtitle1)
    }
}
