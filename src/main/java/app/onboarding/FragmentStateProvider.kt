/*
 * Returns, on each call, one object picked by a fixed index: the fragment, its arguments, or the
 * host activity's view-model store or default factory. The getters are read when the provider is
 * invoked, so the fragment must be attached to an activity by then, or requireActivity throws.
 */
package app.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentStateProvider(
    val fragment: Fragment,
    val index:Int) : () ->Any {
    /**
     * Indices 0–4, 12, 15 and 18–21 give the fragment, and 9–11 its arguments. The rest alternate
     * between store and factory. Any other index, negative or above 28, falls to the factory.
     */
    override fun invoke(): Any {
        return when(index) {
            0 -> fragment
            1 -> fragment
            2 -> fragment
            3 -> fragment
            4 -> {
                fragment
            }
            5 ->  viewModelStore
            6 ->  defaultViewModelProviderFactory
            7 ->  viewModelStore
            8 ->  defaultViewModelProviderFactory
            9 ->  args
            10 ->  args
            11 ->  args
            12 ->  fragment
            13 ->  viewModelStore
            14 ->  defaultViewModelProviderFactory
            15 ->  fragment
            16 ->  viewModelStore
            17 ->  defaultViewModelProviderFactory
            18 ->  fragment
            19 ->  fragment
            20 ->  fragment
            21 ->  fragment
            22 ->  viewModelStore
            23 ->  defaultViewModelProviderFactory
            24 ->  viewModelStore
            25 ->  defaultViewModelProviderFactory
            26 ->  viewModelStore
            27 ->  defaultViewModelProviderFactory
            28 ->  viewModelStore
            else ->  defaultViewModelProviderFactory
        }
    }

    // Read on each access, not when the provider is created
    val viewModelStore : ViewModelStore
        get() = fragment.requireActivity().viewModelStore

    val defaultViewModelProviderFactory:ViewModelProvider.Factory
        get() = fragment.requireActivity().defaultViewModelProviderFactory

    /**
     * Throws IllegalStateException rather than returning null when the fragment has no arguments,
     * so indices 9 to 11 fail at call time.
     */
    val args:Bundle
        get() = fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
}
