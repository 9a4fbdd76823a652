package app.shipment.ui

import android.os.Parcelable
import com.brisaza.common.model.ShipmentModel
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The argument key under which a bid sheet (BidSheet) gets its shipment. */
const val SelectedShipment = "SelectedShipment"

/** The shipment a bid sheet is opened with, kept as its JSON in the sheet's arguments. */
@Parcelize
class ShipmentCacheDto(val json: String) : Parcelable {
    constructor(model: ShipmentModel) : this(Gson().toJson(model))

    fun toShipmentModel(): ShipmentModel = Gson().fromJson(json, ShipmentModel::class.java)
}
