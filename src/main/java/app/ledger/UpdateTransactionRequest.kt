/*
 * Converts a display-formatted date into a UTC ISO-style timestamp and builds a
 * TransactionUpdateRequest with it. It then sends a TransactionUpdateCall and posts the raw result
 * to dialogEvent, with loadingState raised around the work.
 */
package app.ledger

import app.ledger.calls.TransactionUpdateCall
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionUpdateRequest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class UpdateTransactionRequest(
    private val viewModel: LedgerCommonViewModel,
    private val transactionId: String,
    private val amount: Int,
    private val description: String,
    private val date: String
) {
    suspend operator fun invoke() {
        viewModel.loadingState.setValue(Loading(isLoading = true))
        // No Locale is given, so month names and the AM/PM marker must match the default locale.
        val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm aaa").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // An unparsable date falls back to the epoch
        val parsedDate = try {
            formatter.parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        // Both formatters use UTC, so the clock time carries over without a shift and changes only
        // to 24-hour form: 02:30 PM becomes 14:30:00.
        val formattedReq = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(parsedDate)
        val request = TransactionUpdateRequest(
            transactionIdentifier = transactionId,
            amount = amount,
            note = description,
            transactionDate = formattedReq
        )
        viewModel.dialogEvent.setValue(viewModel.ledgerRepository.executor.fetchRawData(TransactionUpdateCall(viewModel.ledgerRepository, request)))
        viewModel.loadingState.setValue(Loading(isLoading = false))
    }
}
