/*
 * Draws a centred title and hint for an empty list in two ways. EmptyState is the composable.
 * EmptyStateMessage runs EmptyState on a composer it is given, by casting the composable lambda to
 * a function of Composer and Int.
 */
package emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The title and the hint below it, centred, where a list has nothing to show. */
@Composable
fun EmptyState(modifier: Modifier, title: String, message: String) {
    // Padding is added after the caller's modifier, so it sits inside. The spacing keeps an 8dp
    // gap and centres the pair vertically when the column is taller than both texts.
    Column(
        modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.subtitle1, textAlign = TextAlign.Center)
        Text(message, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
    }
}

/** [EmptyState] for callers that pass the composer by hand. */
@Suppress("UNCHECKED_CAST")
fun EmptyStateMessage(modifier: Modifier, title: String, message: String, composer: Composer, changed: Int) {
    // The lambda is always invoked with 0, whatever `changed` holds.
    val content: @Composable () -> Unit = { EmptyState(modifier, title, message) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
