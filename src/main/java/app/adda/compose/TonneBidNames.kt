package app.adda.compose

import app.flow2.AuthPreferenceStore
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import currency.Currency
import currency.Region

/** The tonne amount field's positioned callback: the field's place, as the tonnage content's CoordinateOffsetUpdater keeps it. */
typealias LayoutChangeCallback = CoordinateOffsetUpdater

/** The tonne amount field's tap: the toast asking for vehicles while none is chosen (NoVehiclesToastAction). */
typealias AmountFieldClickHandler = NoVehiclesToastAction

/** The user's currency, as the bid screens' region gives it. */
fun AuthPreferenceStore.currency(): Currency = Region().currency

/** The shipments view model's store, as the edit screen's tonnage total reads it. */
val ShipmentViewModel.preferenceManager: AuthPreferenceStore get() = getPreferenceManager()
