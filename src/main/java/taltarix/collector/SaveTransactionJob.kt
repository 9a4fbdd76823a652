/*
 * Saves one ledger entry built from the entered fields, then logs an analytics event about it. A
 * failed amount parse or category lookup returns before any loading, request or event; otherwise
 * the response goes to saveResult before the bundle is built.
 */
package taltarix.collector

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.network.model.BaseResponse
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.DocumentType
import com.brisaza.ledgercommon.enums.TinAccountPayableReceivableType
import com.brisaza.ledgercommon.model.TransactionRequest
import app.evsavan.DateUtils
import numbers.parseNumber
import org.jsoup.parser.b_2
import phone.buildPkCode
import app.taltarix.transaction.TransactionSaver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@Suppress("UNCHECKED_CAST")
class SaveTransactionJob(
    private val amountText: String,
    private val viewModel: TaltaRixViewModel,
    private val accountTypeName: String,
    private val note: String,
    private val date: Calendar,
    private val description: String,
    private val phoneNumber: String,
    private val attachment: File?
) {
    suspend fun run() {
        // A null from parseNumber ends the job with no state change.
        val amount = parseNumber(amountText)?.toInt() ?: return
        // Categories match on the account type's enum name, e.g. "LIABILITY"; no match ends the
        // job.
        val tinAccount = viewModel.getCategories().firstOrNull { it.accountType.name == accountTypeName } ?: return
        viewModel.loading.postValue(Loading(isLoading = true))
        viewModel.saveResult.h(
            viewModel.repository.ledger.fetchResponseData {
                // The category supplies both the account type and the id; the ledger type is fixed
                // to MISC.
                TransactionSaver(
                    repository = viewModel.repository,
                    attachment = attachment,
                    request = TransactionRequest(
                        tinAccount.accountType,
                        amount,
                        tinAccount.id,
                        accountName = description,
                        note = note,
                        transactionDate = DateUtils.formatIsoUtc(date.time),
                        accountNumber = buildPkCode(phoneNumber),
                        tinAccountPayableReceivableType = TinAccountPayableReceivableType.PERSONAL
                    ),
                    ledgerTypeId = DocumentType.MISC.type
                )() as BaseResponse<Any>
            }
        )
        b_2.D(null, false, 1, null, viewModel.loading)
        // Only "LIABILITY" selects the get event; every other type name logs the gave event.
        val eventName = when (accountTypeName) {
            "LIABILITY" -> "Taltarix_You_Get_Save_Entry"
            else        -> "Taltarix_You_Gave_Save_Entry"
        }
        val bundle = Bundle()
        bundle.putInt("amount_entered", amount)
        bundle.putString("phone_number", phoneNumber)
        // Compares today's and the entry's yyyyMMdd strings in the default time zone, so any other
        // day, later ones included, counts as previous.
        val isPrevious = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) !=
                SimpleDateFormat("yyyyMMdd").format(date.time)
        bundle.putBoolean("is_previous_date", isPrevious)
        // Only emptiness is checked, so a note of spaces counts as available.
        bundle.putBoolean("is_note_available", note.isNotEmpty())
        viewModel.analytics.logEvent(eventName, bundle)
    }
}
