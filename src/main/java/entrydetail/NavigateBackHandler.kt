package entrydetail

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/** On the success of the entry's delete goes back; an error shows it. */
class NavigateBackHandler(private val fragment: EntryDetailFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.showResult(value as? Resource<*> ?: return) { NavHostFragment.findNavController(fragment).navigateUp() }
    }
}
