/*
 * On each invoke, returns either the ViewModelStore or the default CreationExtras of the value
 * held by a Lazy owner. kind alone decides which one is returned and what type the value is cast
 * to.
 */
package app.digitize2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(
    val owner: Lazy<*>,
    val kind: Int,
) : Function0<Any> {

    fun resolveViewModelStore(): ViewModelStore {
        val value = owner.value
        // Kinds 8, 11, 18, 27 and 28 reach the store through ViewModelStoreOwner. Every other kind
        // casts the value to u4.o_2; for example, kind 0 does and kind 8 does not.
        return if (kind !in setOf(8, 11, 18, 27, 28)) {
            (value as u4.o_2).viewModelStore
        } else {
            (value as ViewModelStoreOwner).viewModelStore
        }
    }

    fun resolveCreationExtras(): CreationExtras {
        return (owner.value as u4.o_2).defaultViewModelCreationExtras
    }

    override fun invoke(): Any {
        // These twelve kinds return extras and the rest return the store; for example, kind 3 gets
        // extras and kind 4 gets the store. Reading owner.value initializes the Lazy on first use.
        return when (kind) {
            1, 3, 5, 7, 10, 13, 15, 17, 20, 22, 24, 26 -> resolveCreationExtras()
            else -> resolveViewModelStore()
        }
    }
}
