/*
 * Formats one report date for display: mode 0 reads the view model's start date state and any
 * other mode its end date state, and the formatted text goes to b_2.B with a style from b_2.c1.
 */
package app.ledger.reports

import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.dimen
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class DateLabelContent (private val viewModel: CashBookReportViewModel, private val mode: Int) {

    @Composable
    fun drawDateLabel() {
        val displayText = when (mode) {
            0 -> viewModel.startDateState.value.time
            else -> viewModel.endDateState.value.time
        }.let {
            // The pattern gives a two-digit day, a short English month name and a four-digit year,
            // fixed to Locale.US whatever the device language.
            SimpleDateFormat("dd MMM, yyyy", Locale.US).format(it)
        }
        b_2.B(
            text = displayText,
            style = b_2.c1(color.black, dimen.extra_small_ledger)
        )
    }

}
