/*
 * Hands back, chosen by kind, the fragment itself, its argument bundle, or the hosting activity's
 * view-model store or default factory; any kind not listed in invoke yields the factory.
 */
package app.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// kind selects what is supplied: the fragment, its arguments, or the activity's store or factory
class FragmentSourceProvider(private val fragment: Fragment, private val kind: Int) : Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        2 -> fragment
        9, 10 -> requireArguments()
        0, 3, 5, 7, 11, 13, 15, 17, 19, 21 -> viewModelStore()
        else -> viewModelFactory()
    }

    /**
     * Throws IllegalStateException instead of returning null when the fragment has no arguments
     * set.
     */
    fun requireArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    fun viewModelFactory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
