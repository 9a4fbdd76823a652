package entryui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The factory of a view model scoped to a navigation graph's back stack entry ([entry]): the
 * activity's Hilt factory, which builds every view model of the app's components.
 */
class FactoryLambda(val fragment: Fragment, val entry: Lazy<*>, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
