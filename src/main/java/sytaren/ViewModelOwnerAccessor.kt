package sytaren

import androidx.navigation.NavBackStackEntry

/**
 * Type picks which part of the back stack entry to supply; the entry resolves on first call.
 */
class ViewModelOwnerAccessor(
        val lazyOwner: Lazy<*>,
        val type: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // Even types from 0 to 28 supply the view model store, all others the creation extras.
        return when ((type % 2 == 0) && type in 0..28) {
            true ->{
                (lazyOwner.value as NavBackStackEntry).viewModelStore
            }
            else ->{
                (lazyOwner.value as NavBackStackEntry).defaultViewModelCreationExtras
            }
        }
           }
}
