/*
 * Turns a lazily resolved ViewModelStoreOwner into a no-argument function. Invoking it resolves
 * the owner and, depending on kind, returns either its view model store or its default creation
 * extras.
 */
package app.adda.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelOwnerProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
        fun provideViewModelStore(): ViewModelStore = lazyOwner.value.viewModelStore
        /**
         * This forces the lazy owner, and the cast throws if the owner is not of that type.
         */
        fun provideCreationExtras(): CreationExtras =
            (lazyOwner.value as u4.o_2).defaultViewModelCreationExtras

        // The kind selects whether this supplies creation extras or the view model store.
        override fun invoke(): Any = when (kind) {
            // For example, kind 1 returns creation extras, while kind 0 and unlisted odd kinds
            // such as 5 return the store.
            1, 3, 7, 14, 16, 18, 20, 22, 24, 26, 28 -> provideCreationExtras()
            else -> provideViewModelStore()
        }
    }
