/*
 * Supplies creation extras from the fragment's host activity. callerId is ignored because every
 * case takes the same branch.
 */
package app.dashboard.ui

import androidx.fragment.app.Fragment

class FragmentExtrasSupplier(
    private val fragment: Fragment,
    private val callerId: Int
) : () -> Any {
    override fun invoke(): Any = when (callerId) {
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
