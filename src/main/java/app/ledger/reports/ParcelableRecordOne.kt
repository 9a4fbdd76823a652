package app.ledger.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.R

// The report screen's directions to its month filter sheet.
class ParcelableRecordOne {
    companion object {
        fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_ReportFragment_to_monthFilterBottomSheet)
    }
}
