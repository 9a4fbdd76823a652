/*
 * Packs three zero-argument actions on a NotesBottomSheet into one Function0, chosen by kind. Kind
 * 0 clears the note text in the sheet's view model, and kind 1 pops the sheet's navigation back
 * stack. Any other kind returns a lazy LedgerCommonViewModel that takes its store, creation extras
 * and Hilt factory from the back stack entry of the current graph.
 */
package app.notes

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import kotlin.jvm.internal.Lambda

class NotesSheetActionLambda(
    private val sheet: NotesBottomSheet,
    private val kind: Int,
) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> sheet.viewModel.value.descriptionState.value = ""
            1 -> sheet.findNavController().popBackStack()
            else -> {
                // View model scoped to the current navigation graph
                val navGraphId = sheet.findNavController().graph.id
                // The graph id is read now, but the back stack entry is looked up only when the
                // returned view model is first read.
                val backStackEntry = lazy { sheet.findNavController().getBackStackEntry(navGraphId) }
                return sheet.createViewModelLazy(
                    LedgerCommonViewModel::class,
                    { backStackEntry.value.viewModelStore },
                    { backStackEntry.value.defaultViewModelCreationExtras },
                    { HiltViewModelFactory(sheet.requireActivity(), backStackEntry.value) },
                )
            }
        }
        // Kinds 0 and 1 return Unit; only the else branch returns a Lazy.
        return Unit
    }
}
