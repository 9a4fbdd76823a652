/*
 * Resolves a view-model dependency from a lazily obtained owner. A fixed index chooses between the
 * back stack entry's default creation extras and a view model store.
 */
package app.contacts.nav

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

class ViewModelAccessor(
    private val viewModelLazy: Lazy<out Any?>,
    private val caseIndex: Int
) : () -> Any? {
    private val typedViewModelOwner get() = viewModelLazy as Lazy<NavBackStackEntry>
    override operator fun invoke(): Any? = when (caseIndex) {
        0, 3, 5, 7, 9, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> typedViewModelOwner.value.defaultViewModelCreationExtras
        // Indices 1 and 10 cast to ViewModelStoreOwner rather than NavBackStackEntry.
        1, 10 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
        else -> typedViewModelOwner.value.viewModelStore
    }
}
