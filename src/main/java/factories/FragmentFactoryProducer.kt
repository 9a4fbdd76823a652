package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.ledger.ui.LedgerScreens

/** The app's view model factory over the graph's back stack entry, for a view model scoped to that graph. */
class FragmentFactoryProducer(private val fragment: Fragment, private val entry: Lazy<NavBackStackEntry>, private val variant: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        LedgerScreens.createLedgerViewModel(fragment, entry.value.defaultViewModelProviderFactory)
}
