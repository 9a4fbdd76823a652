/*
 * Draws one preference card's body into the composer it is handed. The body is a padded column
 * with either the vehicle text or the secondary vehicle text, chosen by kind. While isEditing is
 * true it also shows a clickable edit label, whose handler is an ActionCardClick built from the
 * same kind, view model and navigation callback.
 */
package preference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Card content of the vehicle text (kind 0) and secondary vehicle text (kind 1) cards; while editing, an edit
// line opens the selection sheet through ActionCardClick.
class ToggleCardContent(
    private val viewModel: PreferenceViewModel,
    private val navigateDirection: Function2<*, *, *>,
    private val isEditing: Boolean,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // Only kind 0 reads vehicleText; every other kind, such as 1 or 3, falls through
                // to secondaryVehicleText.
                val text = if (kind == 0) viewModel.vehicleText.value else viewModel.secondaryVehicleText.value
                Text(text.toString())
                if (isEditing) {
                    Text(
                        stringResource(R.string.edit),
                        Modifier.clickable(onClick = ActionCardClick(kind, viewModel, navigateDirection)),
                    )
                }
            }
        }
        // Casting the composable lambda to a (Composer, Int) function and calling it composes the
        // UI in place, with 0 passed instead of changed.
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
