/*
 * Returns the owner's default creation extras, or CreationExtras.Empty when the owner has no
 * default factory. Reading owner.value resolves the lazy owner on the first call.
 */
package app.dashboard.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val callerId: Int
) : () -> Any {
    override fun invoke(): Any = when (callerId) {
        // Both branches return the same value, so callerId never changes the result.
        0 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        else -> {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
