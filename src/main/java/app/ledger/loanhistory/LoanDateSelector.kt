/*
 * Pushes the selected calendar's date into the shared view model when invoked.
 */
package app.ledger.loanhistory

import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.LedgerCommonViewModel
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class LoanDateSelector(
    @JvmField val viewModel: LedgerCommonViewModel,
    @JvmField val selectedDate: MutableState<Calendar?>,
    @JvmField val switching_field: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (switching_field) {
            // Indices 0 and 1 cast to a non-null Calendar, so they throw if the state holds null.
            // Any other index passes a null calendar through as a null date.
            0 -> viewModel.setDate((selectedDate.value as Calendar).time)
            1 -> viewModel.setDate((selectedDate.value as Calendar).time)
            else -> {
                val calendar = selectedDate.value
                viewModel.setDate(calendar?.time)
            }
        }
    }
}
