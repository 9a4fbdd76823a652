package sheet

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.expensetype.ExpenseTypeBottomSheet

// The expense type sheet's view-model lazy (type 1).

/** The ledger view model scoped to the sheet's current graph, as an unresolved Lazy. */
class SheetViewModelProvider(private val sheet: ExpenseTypeBottomSheet, private val type: Int) : () -> Any {
    override fun invoke(): Any = sheet.hiltNavGraphViewModels<LedgerCommonViewModel>(sheet.findNavController().graph.id)
}
