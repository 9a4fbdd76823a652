/*
 * Builds a DigitizeShipmentRequest for an edit and sends it, with the three optional image files,
 * through the ledger's execute call, passing the outcome to editShipmentResult.h. The request is
 * built from the two selected locations, the optional contact, the view model's option and amount
 * fields and the attachment ids. b_2.D is called on loadingState with true first and with false
 * last, so the two calls bracket both the request building and the network step.
 */
package app.digitize.task

import app.evsavan.DateUtils
import app.di.gateway.EditShipmentCoroutine
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.SelectedLocationModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DigitizeListSubmit(
    private val viewModel: DigitizeViewModel,
    private val fromLocation: SelectedLocationModel,
    private val toLocation: SelectedLocationModel,
    private val contact: LedgerContact?,
    private val note: String,
    private val quantity: Int,
    private val tripId: Int?,
    private val attachments: MutableList<Int>,
    private val frontImage: File?,
    private val backImage: File?,
    private val signatureImage: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)

        // The shipment id is read once here, before the request is built, and this copy is the one
        // the edit call receives.
        val id = viewModel.currentShipmentId
        val shipmentId = fromLocation.id
        val name = fromLocation.name
        val address = fromLocation.address
        val fromDate = DateUtils.formatIsoUtc(fromLocation.date.time)
        val destinationId = toLocation.id
        val destinationName = toLocation.name
        val destinationAddress = toLocation.address
        val toDate = DateUtils.formatIsoUtc(toLocation.date.time)
        // -1 means no option is chosen and is sent as null; any other id, such as 4, is sent
        // unchanged. selectedOptionId is called twice, so both reads have to agree.
        val dateInt = if (viewModel.selectedOptionId() == -1) null else viewModel.selectedOptionId()
        // Text that is not a number, such as an empty field or "12a", gives null instead of
        // throwing; "12.5" gives 12.5.
        val goodsType = viewModel.amountText.value.toDoubleOrNull()
        // With no contact, both the contact id and the contact's full name are sent as null.
        val truckSlotId = contact?.id
        val truckSlotIdName = contact?.fullName
        // Only a zero-length note becomes null; a note made only of spaces is sent unchanged.
        val note = if (note.isEmpty()) null else note
        // The attachment list is not copied at this point; the same list object goes into the
        // request's last position.
        val listAttachments = attachments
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
            truckSlotIdName,
            null,
            null,
            null,
            listAttachments
        )

        viewModel.editShipmentResult.h(
            viewModel.transactionRepository.ledger.execute {
                viewModel.transactionRepository.EditShipmentCoroutine(id, requestModel, frontImage, backImage, signatureImage)
            }
        )

        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
