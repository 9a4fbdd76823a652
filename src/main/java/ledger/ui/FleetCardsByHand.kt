package ledger.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.cache.LocalizedText
import app.ledger.createtransaction.DriverCardLambda
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.intuit.sdp.R

// The fleet grid's driver and vehicle cards in the form its decompiled item content (app.fleet.ui.FleetItemContent)
// calls, the composer by hand; their composable forms stand in BidVehicleCards.kt and BidVehicleCardsKt.kt,
// which are not built.

@Suppress("UNCHECKED_CAST")
private fun drawWith(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** A driver's card (photo, name and number through DriverCardLambda) that runs onClick when tapped. */
fun driverItem(item: Driver, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
    Card(
        modifier = Modifier.clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        content = { DriverCardLambda(item, 2).invoke(currentComposer, 0) },
    )
}

/** A vehicle's card (components.VehicleRow) that hands the vehicle to onClick. */
fun VehicleRow(item: Vehicle, translationHelper: LocalizedText, onClick: (Vehicle) -> Any?, composer: Composer, changed: Int) =
    drawWith(composer) { components.VehicleRow(item, translationHelper) { onClick(it) } }
