/*
 * Builds a LedgerContact from the constructor values and optionally compresses a receipt file. It
 * sends both through gatewayHolder.update and posts the result to uploadEvents, with loadingState
 * raised around the call and selectedDriver cleared afterward.
 */
package app.ledger

import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import java.io.File

class CreateLedgerContact(
    private val viewModel: LedgerCommonViewModel,
    private val ledgerId: Int?,
    private val contactName: String?,
    private val contactEmail: String?,
    private val contactPhone: String?,
    private val contactAddress: String?,
    private val contactCity: String?,
    private val contactZip: String?,
    private val contactCountry: String?,
    private val contactNote: String?,
    private val contactTaxId: String?,
    private val receiptFile: File?
) {
    suspend operator fun invoke() {
        viewModel.loadingState.setValue(Loading(isLoading = true))
        val contact = LedgerContact(
            ledgerId = ledgerId,
            name = contactName,
            email = contactEmail,
            phone = contactPhone,
            address = contactAddress,
            city = contactCity,
            zip = contactZip,
            country = contactCountry,
            notes = contactNote,
            taxID = contactTaxId
        )
        // With no receipt file, imageFile stays null and update receives null for the image.
        val imageFile = receiptFile?.let { it.compressImage() }
        viewModel.uploadEvents.setValue(viewModel.gatewayHolder.update(contact, imageFile))
        // Runs only after update returns; if update throws, neither this line nor the loading
        // reset below runs.
        viewModel.selectedDriver = null
        viewModel.loadingState.setValue(Loading(isLoading = false))
    }
}
