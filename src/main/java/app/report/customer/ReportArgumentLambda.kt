/*
 * Reads one value, chosen by mode, from the customer report's fragment arguments, with a fallback
 * when the arguments or the key are missing. Modes 0 and 1 give account strings, mode 2 gives the
 * range filter, and modes 3 and above give dates.
 */
package app.report.customer

import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import java.io.Serializable

/**
 * Reads a fragment argument selected by [mode], falling back to a default when it is missing.
 */
class ReportArgumentLambda(
    private val report: CustomerReport,
    private val mode: Int
) : () -> Any {
    /**
     * Mode 3 reads END_DATE and every other mode reads START_DATE, falling back to the view
     * model's month calendars. For example, mode 4 with no arguments returns monthStartCalendar.
     */
    fun getDate(): Serializable {
        return when (mode) {
            3 -> {
                val arguments = report.arguments
                arguments?.getSerializable("END_DATE") ?: report.viewModel.monthEndCalendar
            }
            else -> {
                val arguments = report.arguments
                arguments?.getSerializable("START_DATE") ?: report.viewModel.monthStartCalendar
            }
        }
    }

    fun getAccountDetail(): String {
        return when (mode) {
            0 -> {
                val arguments = report.arguments
                arguments?.getString("ACCOUNT_NAME") ?: ""
            }
            else -> {
                val arguments = report.arguments
                arguments?.getString("ACCOUNT_PHONE_NUMBER") ?: ""
            }
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> getAccountDetail()
            1 -> getAccountDetail()
            2 -> {
                val arguments = report.arguments
                // The ?: covers null arguments, while a missing key already returns the THIS_MONTH
                // default from getInt.
                arguments?.getInt("SELECTED_FILTER", RangeFilters.THIS_MONTH.rangeName)
                    ?: RangeFilters.THIS_MONTH.rangeName
            }
            3 -> getDate()
            else -> getDate()
        }
    }
}
