package app.di2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ledger.ui.CaptionText

/**
 * A preference card's bulleted names: the first four, or all of them while [expanded] (the card's view more/less
 * toggle flips it); a name longer than [maxLength] is cut short with an ellipsis.
 */
@Composable
fun ExpandableList(expanded: MutableState<Boolean>, names: List<String>, maxLength: Int = Int.MAX_VALUE) {
    Column(Modifier) {
        (if (expanded.value) names else names.take(4)).forEach { name ->
            CaptionText(text = "\u2022 " + if (name.length > maxLength) name.take(maxLength) + "\u2026" else name)
        }
    }
}
