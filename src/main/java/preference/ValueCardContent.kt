/*
 * Picks a preference card's values from the view model by kind and draws each one as a text line
 * in a padded column, composing into the caller's composer. Kinds 0 to 3 give item lists, while 4
 * and above give one text value wrapped as a single-item list.
 */
package preference

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Card content of the preference value cards: the chosen values, by kind: 0 routes, 1 secondary routes,
// 2 vehicles, 3 shipments, 4 the shipment text, 5 the vehicle text.
class ValueCardContent(
    private val kind: Int,
    private val viewModel: PreferenceViewModel,
    @Suppress("unused") private val navigateDirection: Function2<*, *, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            val values: List<*> = when (kind) {
                0 -> viewModel.routeItems()
                1 -> viewModel.secondaryRouteItems()
                2 -> viewModel.vehicleItems()
                3 -> viewModel.shipmentItems()
                // Kind 4 reads shipmentText; any kind outside 0 to 4, such as 5 or 9, falls
                // through to vehicleText.
                4 -> listOf(viewModel.shipmentText.value)
                else -> listOf(viewModel.vehicleText.value)
            }
            Column(Modifier.padding(16.dp)) {
                // A DropdownModel shows its name, and falls back to its toString when that name is
                // null; any other value shows its toString.
                values.forEach { Text((it as? DropdownModel)?.name ?: it.toString()) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
