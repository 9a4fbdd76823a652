/*
 * A Function0 that runs one of four actions on a ledger entry fragment, chosen by kind. Kind 0
 * reads the "accounttype" argument, kind 1 builds a CommonViewModel delegate scoped to the current
 * nav graph, kind 2 pops the back stack, and any other kind reads the "vehicle" argument.
 */
package app.ledger.entry

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.cashbook.views.entry.LedgerEntryFragment
import com.brisaza.ledgercommon.enums.AccountType

class EntryArgumentProvider(
    private val fragment: LedgerEntryFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val bundle = fragment.getArguments()
                val type = if (bundle != null) bundle.getSerializable("accounttype") else null
                // A missing bundle or argument gives null, and this non-null cast then throws.
                return type as AccountType
            }
            1 -> {
                val graphId = fragment.findNavController().graph.id
                // Returns the Lazy delegate itself, not the view model, which is why callers
                // unwrap commonViewModel twice.
                return fragment.hiltNavGraphViewModels<CommonViewModel>(graphId)
            }
            2 -> {
                fragment.findNavController().popBackStack()
                return Unit
            }
            else -> {
                // Reached for every kind except 0, 1 and 2; yields null when the argument or
                // bundle is absent.
                val bundle = fragment.getArguments()
                val item = if (bundle != null) bundle.getParcelable<Vehicle>("vehicle") else null
                return item
            }
        }
    }
}
