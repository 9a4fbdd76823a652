package app.shipment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet

class AssignDriverListItem(
    private val sheet: AssignDriverSheet,
    private val items: List<*>,
    private val shipment: ShipmentModel,
    private val type: Int,
) {
    // Type 0 renders a driver row, any other type renders a vehicle row
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (type) {
            0 -> sheet.DriverItem(items[index] as Driver, shipment)
            else -> sheet.VehicleItem(items[index] as Vehicle, shipment, sheet.viewModel.selectedVehicle)
        }
    }
}
