package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cache.LocalizedText
import com.brisaza.common.model.Vehicle

/** A vehicle of a selection list, as a card that hands the vehicle to [onClick]. */
@Composable
fun VehicleRow(item: Vehicle, translationHelper: LocalizedText, onClick: (Vehicle) -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick(item) }) {
        Text(item.vehicleRegistration, Modifier.padding(16.dp))
    }
}
