package app.cashbook.sheets

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ledger.TripSearchJob
import app.ledger.VehicleSearchJob
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import kotlinx.coroutines.launch

/**
 * Search callback of [EntitySelectionSheet]. Index 0 searches vehicles by the
 * sheet's search text, any other index searches trips by the text as a trip id.
 * A blank search text clears the result instead. The keyboard is hidden afterwards.
 */
internal class QueryChangedHandler(
    private val sheet: EntitySelectionSheet,
    private val keyboardController: SoftwareKeyboardController?,
    private val index: Int,
) : (String) -> Unit {

    // The passed text is not used; the sheet's current search text is read instead.
    private fun onQueryChanged(query: String) {
        // Index 0 searches vehicles; every other index, negative included, searches trips.
        when (index) {
            0 -> {
                // A blank text clears the vehicle result without launching a search.
                if (sheet.searchText.value.isBlank()) sheet.selectedVehicle.value = null
                else {
                    val model = sheet.viewModel
                    // launch returns at once, and the search finishes later in the view model's
                    // scope.
                    model.scope.launch(block = VehicleSearchJob(model, sheet.searchText.value, null))
                }
                keyboardController?.hide()
            }

            else -> {
                if (sheet.searchText.value.isBlank()) sheet.selectedTrip.value = null
                else {
                    val model = sheet.viewModel
                    // A text that does not parse as an Int clears the trip result instead.
                    val tripId = sheet.searchText.value.toIntOrNull()
                    if (tripId == null) sheet.selectedTrip.value = null
                    else model.scope.launch(block = TripSearchJob(model, tripId, null))
                }
                keyboardController?.hide()
            }
        }
    }

    /**
     * Lets the handler be passed wherever a (String) -> Unit callback is expected.
     */
    override fun invoke(query: String) {
        onQueryChanged(query)
    }
}
