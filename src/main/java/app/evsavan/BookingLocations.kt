package app.evsavan

import app.cache.LocalizedText
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.core.model.PostedBid
import com.brisaza.core.model.ShipmentLocationsResponseDto

// The names the booking detail screen calls for a shipment's pickup, drop-offs and goods, handing on to
// the helpers of EvsaVanKt that do that work.

fun getPickupLocation(locations: List<ShipmentLocationsResponseDto>?): ShipmentLocationsResponseDto? = locations.findFirstPickUp()

fun getStopCount(locations: List<ShipmentLocationsResponseDto>?): Int = locations.countDropOffs()

fun getDropCityName(translationHelper: LocalizedText, locations: List<ShipmentLocationsResponseDto>?): String? =
    joinDropOffNames(translationHelper, locations)

fun getShipmentDescription(bid: PostedBid, translationHelper: LocalizedText): String = bid.buildGoodsSummary(translationHelper)

/** The booking documents among [documents]; null when there is no list. */
fun toDocumentItems(documents: List<*>?): List<DocumentResponse>? = documents?.filterIsInstance<DocumentResponse>()
