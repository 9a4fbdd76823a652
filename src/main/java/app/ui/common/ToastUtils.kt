package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.model.DemandAddaClientModel

/** Shared list blocks drawn from callers that pass the composer by hand. */
object ToastUtils {

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** The title and the hint below it, centred, where a list has nothing to show. */
    @JvmStatic
    fun EmptyState(modifier: Modifier, title: String, message: String, composer: Composer, changed: Int) = draw(composer) {
        EmptyState(modifier, title, subtitle = message)
    }

    @Composable
    fun EmptyState(modifier: Modifier = Modifier, title: String, subtitle: String) = emptystate.EmptyState(modifier, title, subtitle)

    /** One demand adda client: its name and trips; a click hands the model to [onItemClick]. */
    @JvmStatic
    fun DemandAddaClientItem(model: DemandAddaClientModel, onItemClick: (Any?) -> Any?, composer: Composer, changed: Int) = draw(composer) {
        Column(Modifier.fillMaxWidth().clickable { onItemClick(model) }.padding(12.dp)) {
            Text(model.name, style = MaterialTheme.typography.subtitle1)
            Text(model.trips.toString(), style = MaterialTheme.typography.caption)
        }
    }
}
