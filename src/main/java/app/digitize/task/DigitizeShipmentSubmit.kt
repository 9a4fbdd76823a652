/*
 * Builds a DigitizeShipmentRequest for a new shipment and sends it, with up to three image files,
 * through the ledger's execute call, passing the outcome to createShipmentResult.h. The request is
 * built from the two selected locations, the optional contact and the view model's option and
 * amount fields. b_2.D is called on loadingState with true at the start and with false at the end.
 * Unlike the edit path, no shipment id and no attachment list is passed.
 */
package app.digitize.task

import app.evsavan.DateUtils
import app.di.gateway.CreateShipmentCoroutine
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.SelectedLocationModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DigitizeShipmentSubmit(
    private val viewModel: DigitizeViewModel,
    private val fromLocation: SelectedLocationModel,
    private val toLocation: SelectedLocationModel,
    private val contact: LedgerContact?,
    private val note: String,
    private val quantity: Int,
    private val tripId: Int?,
    private val frontImage: File?,
    private val backImage: File?,
    private val signatureImage: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)

        val shipmentId = fromLocation.id
        val name = fromLocation.name
        val address = fromLocation.address
        val fromDate = DateUtils.formatIsoUtc(fromLocation.date.time)
        val destinationId = toLocation.id
        val destinationName = toLocation.name
        val destinationAddress = toLocation.address
        val toDate = DateUtils.formatIsoUtc(toLocation.date.time)
        // -1 means no option is selected and is sent as null; an id such as 7 is sent unchanged.
        val dateInt = if (viewModel.selectedOptionId() == -1) null else viewModel.selectedOptionId()
        val goodsType = viewModel.amountText.value.toDoubleOrNull()
        val truckSlotId = contact?.id
        val truckSlotIdName = contact?.fullName
        // This shadows the constructor's note: an empty string becomes null, and any other text,
        // including spaces, is kept.
        val note = if (note.isEmpty()) null else note
        // Positions left out or passed as null use the request's defaults
        val requestModel = DigitizeShipmentRequest(
            null,
            shipmentId,
            null,
            name,
            address,
            fromDate,
            destinationId,
            null,
            destinationName,
            destinationAddress,
            toDate,
            quantity,
            dateInt,
            null,
            goodsType,
            truckSlotId,
            tripId,
            note,
            null,
            null,
            null,
            null,
            truckSlotIdName
        )

        viewModel.createShipmentResult.h(
            viewModel.transactionRepository.ledger.execute {
                // Only 23 positions are given to the request, ending with the contact's full name,
                // which is null when there is no contact.
                viewModel.transactionRepository.CreateShipmentCoroutine(requestModel, frontImage, backImage, signatureImage)
            }
        )

        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
