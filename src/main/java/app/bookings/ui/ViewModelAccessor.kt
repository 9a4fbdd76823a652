/*
 * Each call reads owner.value, which resolves the Lazy on first use. It then returns the owner's
 * view-model store for the listed kinds and its default creation extras for all other kinds.
 */
package app.bookings.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Supplies the view-model store or the creation extras of a lazily resolved owner; kind selects which.
class ViewModelAccessor(val owner: Lazy<*>, val kind: Int) : () -> Any {

    fun viewModelStore(): ViewModelStore {
        // Kinds 8 and 21 accept any ViewModelStoreOwner; every other kind expects a
        // NavBackStackEntry.
        return if (kind != 8 && kind != 21) {
            (this.owner.value as NavBackStackEntry).viewModelStore
        } else {
            (this.owner.value as ViewModelStoreOwner).viewModelStore
        }
    }

    fun creationExtras(): CreationExtras {
        return (this.owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    }

    override operator fun invoke(): Any {
        return when (kind) {
            // For example, kind 8 returns an owner's store and kind 0 a back stack entry's store,
            // while kind 1 or 3 returns that entry's default creation extras.
            0, 2, 4, 6, 8, 9, 11, 13, 15, 17, 19, 21, 22, 24, 26, 28 -> viewModelStore()

            else -> creationExtras()
        }
    }

}
