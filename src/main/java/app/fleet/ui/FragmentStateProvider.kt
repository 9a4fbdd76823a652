/*
 * Lazily supplies one value tied to the wrapped fragment, chosen by caseIndex: the fragment
 * itself, its activity's view model store or default factory, or its arguments bundle.
 */
package app.fleet.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import screens.ComposeLayoutHelper
import kotlin.jvm.internal.Lambda
import strings.ComposerUtils

internal class FragmentStateProvider(
    private val fragment: Fragment,
    private val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {

    // The index selects whether the fragment, the activity's view model store,
    // the activity's default factory or the fragment arguments are returned.
    override fun invoke(): Any? = when (caseIndex) {
        0, 1, 13, 14, 16, 25, 27 -> fragment
        // Store and factory indices sit side by side, e.g. 4 gives the store and 5 the factory, as
        // do 17 and 18.
        2, 4, 6, 8, 10, 17, 19, 21, 23 -> getActivityViewModelStore()
        3, 5, 7, 9, 11, 18, 20, 22, 24 -> getDefaultViewModelFactory()
        else -> getFragmentArguments()
    }

    /**
     * Reached by 12, 15, 26 and any index outside the listed sets; throws IllegalStateException
     * naming the fragment when its arguments are null.
     */
    private fun getFragmentArguments(): Bundle {
        return fragment.getArguments() ?: throw IllegalStateException(ComposerUtils.concatMessage("Fragment ", fragment, " has null arguments"))
    }

    private fun getDefaultViewModelFactory(): ViewModelProvider.Factory {
        return ComposeLayoutHelper.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }

    private fun getActivityViewModelStore(): ViewModelStore {
        return ComposeLayoutHelper.viewModelStore(fragment, "requireActivity().viewModelStore")
    }
}
