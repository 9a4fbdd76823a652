/*
 * Reads a lazily held owner and returns either its ViewModelStore or its default creation extras,
 * chosen by switching_field. Two instances over the same Lazy can therefore supply the store and
 * the extras together.
 */
package app.ledger.loanhistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import backstack.BackStackEntry
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    @JvmField val owner: Lazy<*>,
    @JvmField val switching_field: Int,
) : Lambda<Any>(0), Function0<Any> {

    fun viewModelStore(): ViewModelStore {
        return when (switching_field) {
            // Only index 11 treats the owner as a plain ViewModelStoreOwner. Every other index
            // casts it to BackStackEntry and throws ClassCastException if it is anything else.
            11 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> (owner.value as BackStackEntry).viewModelStore
        }
    }

    fun creationExtras(): CreationExtras {
        return (owner.value as BackStackEntry).defaultViewModelCreationExtras
    }

    // Odd indices up to 11 and even indices from 12 to 28 supply the store; all others the creation extras.
    override fun invoke(): Any {
        return when (switching_field) {
            1, 3, 5, 7, 9, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> viewModelStore()
            else -> creationExtras()
        }
    }
}
