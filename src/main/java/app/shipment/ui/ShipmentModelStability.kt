package app.shipment.ui

import com.brisaza.common.model.ShipmentModel

/**
 * The Compose compiler's stability flags of ShipmentModel (the static field it generates), as the decompiled
 * shipment screens read them; Kotlin source can't name the generated field itself.
 */
val ShipmentModel.Companion.`$stable`: Int get() = ShipmentModel::class.java.getField("\$stable").getInt(null)
