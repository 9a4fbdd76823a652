package entrydetail

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/** On the success of the entry's upload reloads the entry; an error shows it. */
class PostedBidHandler(private val fragment: EntryDetailFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.showResult(value as? Resource<*> ?: return) { fragment.reloadEntries() }
    }
}
