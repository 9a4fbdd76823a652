package entrydetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Lambda that provides the [ViewModelStore] or the default [CreationExtras] of a lazily resolved
 * owner to a view-model delegate; [kind] selects which of the two is returned and which owner
 * type the lazy value has.
 */
class ViewModelLookup(
    // The lazily resolved owner
    val lazyViewModel: Lazy<Any>,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Kinds 4 through 13 expect a ViewModelStoreOwner and every other kind a NavBackStackEntry; an
     * owner of the wrong type throws ClassCastException.
     */
    fun provideViewModelStore(): ViewModelStore = when (kind) {
        in 4..13 -> (lazyViewModel.value as ViewModelStoreOwner).viewModelStore
        else -> (lazyViewModel.value as NavBackStackEntry).viewModelStore
    }

    fun provideCreationExtras(): CreationExtras =
        (lazyViewModel.value as NavBackStackEntry).defaultViewModelCreationExtras

    /**
     * For example, kind 5 yields a ViewModelStoreOwner's store, kind 14 a NavBackStackEntry's
     * store, and kind 29 the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        // Odd kinds up to 27 and anything outside 0..28 ask for the creation extras
        1, 3, 15, 17, 19, 21, 23, 25, 27 -> provideCreationExtras()
        in 0..28 -> provideViewModelStore()
        else -> provideCreationExtras()
    }
}
