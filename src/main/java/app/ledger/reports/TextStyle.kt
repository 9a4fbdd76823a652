package app.ledger.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.cashbook.R

// The cash book's directions to its report.
class TextStyle {
    companion object {
        fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_cashBookFragment_to_cashBookReport)
    }
}
