package app.ui.cashbook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.cashbook.R

// The cashbook's direction to an entry's detail, as OpenTransactionAction
// hands it on with the entry's bundle.
object TransactionDirections {
    fun openTransactionDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_cashBookFragment_to_entryDetailFragment)
}
