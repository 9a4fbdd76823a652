/*
 * Resolves the NavBackStackEntry lazily on the first invoke; kinds 1, 3, 5, 7 and 9 return its
 * ViewModelStore, and every other kind returns its default CreationExtras.
 */
package app.shipment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ViewModelLookupLambda(
    private val owner: Lazy<NavBackStackEntry>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1, 3, 5, 7, 9 -> resolveStore()
        else -> resolveExtras()
    }

    fun resolveStore(): ViewModelStore = owner.value.viewModelStore
    fun resolveExtras(): CreationExtras = owner.value.defaultViewModelCreationExtras
}
