package app.common

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.ledger.driver.LedgerDriverListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

// The ledger drivers listing's view-model lazy (selector 0).

/** The ledger view model scoped to the listing's current graph, as an unresolved Lazy. */
class DriverListingLambda(private val fragment: LedgerDriverListingFragment, private val selector: Int) : () -> Any {
    override fun invoke(): Any = fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(fragment.findNavController().graph.id)
}
