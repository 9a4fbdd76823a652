package app.adda.compose

import app.flow2.AuthPreferenceStore
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import currency.Currency
import currency.Region

/** The user's currency, as the bid screens' region gives it. */
fun AuthPreferenceStore.currency(): Currency = Region().currency

/** The shipments view model's store, as the edit screen's tonnage total reads it. */
val ShipmentViewModel.preferenceManager: AuthPreferenceStore get() = getPreferenceManager()
