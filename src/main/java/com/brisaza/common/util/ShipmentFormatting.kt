package com.brisaza.common.util

import android.content.Context
import app.cache.LocalizedText
import com.brisaza.core.model.ShipmentLocationsResponseDto

// The shipment screens' helpers over a shipment's locations and values.

/** The first pickup of the route: the first location whose type names a pickup, else the first location. */
fun pickupLocation(locations: List<ShipmentLocationsResponseDto>?): ShipmentLocationsResponseDto? =
    locations?.firstOrNull { it.locationTypeName.contains("pick", ignoreCase = true) } ?: locations?.firstOrNull()

/** The stops after the pickup. */
fun stopCount(locations: List<ShipmentLocationsResponseDto>?): Int = ((locations?.size ?: 0) - 1).coerceAtLeast(0)

/** The last location's city in the user's language, or null without locations. */
fun dropCityName(translator: LocalizedText, locations: List<ShipmentLocationsResponseDto>?): String? =
    locations?.lastOrNull()?.let { translator.translate(it.cityName) }

/** A weight without a needless ".0": 12.0 gives 12, 12.5 stays 12.5. */
fun formatWeight(weight: Double): Number = if (weight % 1.0 == 0.0) weight.toLong() else weight

/** A vehicle type or variant name as the app's strings name it, else as given. */
fun localizedVehicleName(context: Context, name: String?): String {
    val key = name.orEmpty().lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
    val id = if (key.isEmpty()) 0 else context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else name.orEmpty()
}

