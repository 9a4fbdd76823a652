/*
 * Composes the detail card for one ledger entry as a column of rows, each shown only when its
 * field is present. The top row parses transactionDate as UTC, reformats it to get the time of
 * day, and passes the ledger name, entity, amount and icon to transactionDetailRow. Payment mode,
 * fuel detail, note and attachments follow. Last come two settlement sections built from
 * SettlementDetailsContent in modes 0 and 1, which animate in when showDetails is set and the
 * settlement status matches.
 */
package app.ledger.ui4

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.evsavan.formatDateText
import app.evsavan.formatInteger
import app.evsavan.getLedgerIconRes
import app.compose.errors.transactionDetailRow
import app.compose.errors.fuelDetailRow
import app.compose.errors.paymentModeRow
import app.compose.errors.documentRow
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.common.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class LedgerDetailsItem(
    val response: LedgerDetailsResponse,
    val showDetails: Boolean,
    val isEditable: Boolean,
    val viewModel: LedgerDashboardViewModel,
    val onAction: (NavDirections?, Bundle?) -> Unit
) {
    @Composable
    operator fun invoke(
        `$this$item`: LazyItemScope
    ) {
        val response = response
        val isEditable = isEditable
        val modifier = Modifier
            .fillMaxWidth()
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A null transactionDate skips the whole top row, including its amount and icon.
            val _transactionDate = response.transactionDate
            if (_transactionDate != null) {
                val dateUi = formatDateText(_transactionDate, isEditable)
                val ledgerName = viewModel.ledgerNameMapper.ledgerName(response.ledgerName)
                // A missing entity is shown as an empty string.
                val entityName = response?.entityDto?.entityName ?: ""

                // The parse pattern has no fractional seconds and no zone offset. Any parse
                // failure or null result falls back to epoch 0, which is then shown as midnight
                // UTC converted to the device time zone.
                val dateTimeSf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                dateTimeSf.timeZone = TimeZone.getTimeZone(TimeZone.getTimeZone("UTC").id)
                val date = try {
                    dateTimeSf.parse(_transactionDate)?.time ?: 0L
                } catch (e: Exception) {
                    0L
                }

                // The formatting uses the default time zone, not UTC, so the displayed time is
                // local even though the parse was done in UTC.
                val currentDateTime =
                    SimpleDateFormat("dd MMM yyyy - hh:mm aaa", Locale.US).format(
                        date
                    )

                // For a value in the form dd MMM yyyy - hh:mm aaa, element 1 is " hh:mm aaa", with
                // a leading space. The date part contains no hyphen, so index 1 is always the
                // time.
                val time = currentDateTime.split("-").get(1)

                val amount =
                    stringResource(R.string.rs_with_amount, formatInteger(response.amount.toInt()))
                // Once a date is present, both accountType and ledgerName must be non-null, or the
                // !! throws.
                transactionDetailRow(
                    name = ledgerName,
                    number = entityName,
                    time = time,
                    date = dateUi,
                    amount = amount,
                    csbCategory = response.accountType!!,
                    iconId = getLedgerIconRes(response.ledgerName!!),
                    viewModel = viewModel
                )
            }
            val _paymentModeType = response.paymentModeType
            if (_paymentModeType != null) {
                paymentModeRow(
                    response,
                    _paymentModeType,
                    isEditable
                )
            }
            val _fuelDetail = response.fuelDetail
            if (_fuelDetail != null) {
                fuelDetailRow(_fuelDetail)
            }
            val _note = response.note
            // The note shows only when it is non-null and non-empty. AnimatedVisibility animates
            // it in and out as that changes.
            AnimatedVisibility(visible = _note?.isNotEmpty() == true) {
                LedgerNoteContent(response)
            }
            val _attachments = response.entityDocuments
            // Attachments show only when the list is non-null and holds at least one entry.
            if ((_attachments?.size ?: 0) > 0 && _attachments != null) {
                documentRow(_attachments)
            }

            // A status of exactly SETTLED selects mode 0 of SettlementDetailsContent.
            val isSettled = showDetails && response.settlementStatus == "SETTLED"
            // Both settlement contents are built on every composition, even while hidden.
            val settledContent = SettlementDetailsContent(response, viewModel, isEditable, onAction, 0)
            AnimatedVisibility(visible = isSettled) {
                settledContent(this)
            }

            // UNSETTLED with some amount already settled selects mode 1. Both sections require
            // showDetails, and the statuses differ, so at most one of them is visible.
            val isSettled2 =
                showDetails && response.settlementStatus == "UNSETTLED" && response.settledAmount > 0.0F
            val unsettledContent = SettlementDetailsContent(response, viewModel, isEditable, onAction, 1)
            AnimatedVisibility(visible = isSettled2) {
                unsettledContent(this)
            }
        }
    }
}
