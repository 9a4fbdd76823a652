/*
 * Renders one of two preference cards from a PreferenceViewModel when called with a composer by
 * hand. It builds a composable lambda and invokes it through its compiled (Composer, Int) form.
 */
package preference

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel

// Card content of the summary (kind 0: routes and vehicles chosen) and details (kind 1: shipments and the
// shipment text) cards.
class SelectionCardContent(private val viewModel: PreferenceViewModel, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // Kind 0 shows primary and secondary routes together in one line, then the
                // vehicles. Any other kind shows the shipments, then the shipment text.
                if (kind == 0) {
                    Text((viewModel.routeItems() + viewModel.secondaryRouteItems()).joinToString())
                    Text(viewModel.vehicleItems().joinToString())
                } else {
                    Text(viewModel.shipmentItems().joinToString())
                    Text(viewModel.shipmentText.value.toString())
                }
            }
        }
        // The caller's changed value is not forwarded; 0 is passed in its place.
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
