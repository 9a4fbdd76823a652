/*
 * Returns either the ViewModelStore or the default creation extras of a lazily resolved navigation
 * entry, depending on kind. Reading ownerRef.value resolves the entry on first use.
 */
package app.ledger.ui5

import androidx.lifecycle.ViewModelStore
import app.navigation.NavEntry
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelOwnerProvider(
    private val ownerRef: Lazy<NavEntry>,
    private val kind: Int
) : Function0<Any> {

    fun getStore(): ViewModelStore {
        val owner: NavEntry = ownerRef.value
        return owner.viewModelStore
    }

    fun getCreationExtras(): CreationExtras {
        val owner: NavEntry = ownerRef.value
        return owner.defaultViewModelCreationExtras
    }

    override operator fun invoke(): Any {
        // even kinds up to 28 give the store, every other kind gives the creation extras
        return if (this.kind in 0..28 && this.kind % 2 == 0) {
            getStore()
        } else {
            // For example, kind 1 and kind 30 both land here, while kind 0 returns the store.
            getCreationExtras()
        }
    }
}
