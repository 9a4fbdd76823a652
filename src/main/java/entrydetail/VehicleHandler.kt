package entrydetail

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/** A navigation event of the entry (its vehicle, its images) opens its destination. */
class VehicleHandler(private val fragment: EntryDetailFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is NavDirections) NavHostFragment.findNavController(fragment).navigate(value)
    }
}
