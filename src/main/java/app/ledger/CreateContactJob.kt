/*
 * Builds a LedgerContact from the form fields, compresses an optional image attachment, and saves
 * both through the contact repository. The save result goes to uploadEvents, and the loading state
 * is set active before the save starts.
 */
package app.ledger

import app.ui.compose.ComposeUtils
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import java.io.File

internal class CreateContactJob(
    private val viewModel: LedgerCommonViewModel,
    private val companyName: String?,
    private val contactName: String?,
    private val email: String?,
    private val phone: String?,
    private val address: String?,
    private val city: String?,
    private val region: String?,
    private val postalCode: String?,
    private val country: String?,
    private val attachment: File?,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.setValue(Loading(null, true))
        // Every field is passed through as given, nulls included, and none is checked or trimmed
        // here.
        val ledgerContact = LedgerContact(
            companyName = companyName,
            contactName = contactName,
            email = email,
            phone = phone,
            address = address,
            city = city,
            region = region,
            postalCode = postalCode,
            country = country
        )
        // A null attachment skips compression, so saveContact receives null instead of a file.
        val compressImage = attachment?.let { ComposeUtils.compressImage(it) }
        viewModel.uploadEvents.h(viewModel.contactRepository.saveContact(ledgerContact, compressImage))
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
