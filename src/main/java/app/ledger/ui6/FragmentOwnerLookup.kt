/*
 * Returns the object that the given case index needs: the fragment's arguments, the activity's
 * ViewModelStore, the fragment itself, or otherwise the activity's default ViewModel factory.
 */
package app.ledger.ui6

import androidx.fragment.app.Fragment

internal class FragmentOwnerLookup(
    private val fragment: Fragment,
    private val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Missing arguments throw at once instead of returning null.
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            1, 3, 5, 7, 9, 11, 13, 18, 20, 22, 26, 28 -> fragment.requireActivity().viewModelStore
            15, 16, 17, 24, 25 -> fragment
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
