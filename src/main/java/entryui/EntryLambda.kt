package entryui

import app.ledger.SaveCashEntry
import com.brisaza.cashbook.view.entry.EntryFragment
import kotlinx.coroutines.launch

/** The entry screen's save action: kind 1 saves the cash entry of the form, with its receipt, in the view model's scope. */
class EntryLambda(val fragment: EntryFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val viewModel = fragment.viewModel()
            viewModel.scope.launch { SaveCashEntry(viewModel, viewModel.receiptState.value as? java.io.File).save() }
        }
    }
}
