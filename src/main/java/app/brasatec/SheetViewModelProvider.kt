/*
 * Acts as a parameterless function for a documents bottom sheet, and what it returns depends on
 * the fixed type code. It either performs a navigation side effect or returns a lazy view model
 * delegate scoped to the sheet's current nav graph.
 */
package app.brasatec

import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet

// Type 0 goes back in the navigation stack; types 1 and 2 create view models scoped to the sheet's nav graph.
internal class SheetViewModelProvider(
    private val sheet: DocumentsBottomSheet,
    private val type: Int
) : () -> Any {

    /**
     * Any type other than 1, including 0, gets the LedgerCommonViewModel delegate. The graph id is
     * read from the sheet's nav controller when this is called.
     */
    fun viewModelLazy(): Lazy<*> = when (type) {
        1 -> sheet.navGraphViewModels<CommonViewModel>(sheet.findNavController().graph.id)
        else -> sheet.navGraphViewModels<LedgerCommonViewModel>(sheet.findNavController().graph.id)
    }

    override fun invoke(): Any = when (type) {
        0 -> {
            // Unit is returned instead of popBackStack's Boolean, so callers cannot tell whether
            // anything was popped.
            sheet.findNavController().popBackStack()
            Unit
        }
        1 -> viewModelLazy()
        else -> viewModelLazy()
    }
}
