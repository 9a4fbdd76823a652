package taltarix.collector

import android.os.Bundle
import com.brisaza.base.Loading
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

class SaveTransactionJob(
    private val amountText: String,
    private val viewModel: TaltaRixViewModel,
    private val accountTypeName: String,
    private val note: String,
    private val date: Calendar,
    private val description: String,
    private val phoneNumber: String,
    private val attachment: File
) {
    suspend fun run() {
        // An amount that cannot be parsed returns before loading starts or anything is saved.
        val amount = parseNumber(amountText)?.toInt() ?: return
        // Takes the first category whose account type name matches exactly. If none matches, it
        // returns without saving.
        val tinAccount = viewModel.getCategories().firstOrNull { it.accountType.name == accountTypeName } ?: return
        viewModel.loading.i(Loading(isLoading = true))
        viewModel.saveResult.h(
            viewModel.repository.ledger.fetch(
                TransactionSaver(
                    repository = viewModel.repository,
                    file = attachment,
                    transactionRequest = TransactionRequest(
                        tinAccount.accountType,
                        amount,
                        tinAccount.id,
                        description = description,
                        note = note,
                        dueAt = DateUtils.formatIsoUtc(date.time),
                        description2 = buildPkCode(phoneNumber),
                        referenceName = TinAccountPayableReceivableType.PERSONAL
                    ),
                    entryType = DocumentType.MISC.type
                )
            )
        )
        b_2.D(null, false, 1, null, viewModel.loading)
        // "LIABILITY" logs the "get" event. Every other type, including unknown names, logs
        // "gave".
        val eventName = when (accountTypeName) {
            "LIABILITY" -> "Taltarix_You_Get_Save_Entry"
            else        -> "Taltarix_You_Gave_Save_Entry"
        }
        val bundle = Bundle()
        bundle.putInt("amount_entered", amount)
        bundle.putString("phone_number", phoneNumber)
        // Compares calendar days in the default time zone. An earlier time today gives false, and
        // any other day gives true.
        val isPrevious = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) !=
                SimpleDateFormat("yyyyMMdd").format(date.time)
        bundle.putBoolean("is_previous_date", isPrevious)
        // An empty note counts as no note. A note of only spaces counts as present.
        bundle.putBoolean("is_note_available", note.isNotEmpty())
        viewModel.navigator.logEvent(eventName, bundle)
    }
}
