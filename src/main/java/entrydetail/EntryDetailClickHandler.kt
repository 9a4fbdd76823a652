package entrydetail

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/** Kind 2: an error event shows the error; kind 3: the toolbar's back goes up. */
class EntryDetailClickHandler(private val fragment: EntryDetailFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> fragment.showResult(value as? Resource<*> ?: return) {}
            else -> NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
