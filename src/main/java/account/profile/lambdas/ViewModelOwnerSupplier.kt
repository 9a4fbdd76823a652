package account.profile.lambdas

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

internal class ViewModelOwnerSupplier(
    private val owner: Lazy<*>,
    private val switchId: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (switchId) {
            // These ids return the view model store; every other id returns creation extras.
            // ProfileFragmentAction relies on id 0 for the store and id 1 for the extras.
            0, 2, 4, 5, 7, 8, 9, 11, 13, 14, 15, 17, 18, 19, 20, 22, 24, 26, 28 -> viewModelStore()
            else -> creationExtras()
        }

    // Some owners are plain ViewModelStoreOwners, the rest are back stack entries
    fun viewModelStore(): ViewModelStore =
        when (switchId) {
            // Only these ids cast the owner to ViewModelStoreOwner. Any other id needs a
            // NavBackStackEntry, or the cast throws.
            4, 7, 8, 13, 14, 17, 18, 19 -> {
                val takeStoreState = owner.value as ViewModelStoreOwner
                takeStoreState.viewModelStore
            }

            else -> {
                val takeStoreState = owner.value as NavBackStackEntry
                takeStoreState.viewModelStore
            }
        }

    /**
     * The owner must be a NavBackStackEntry for any id.
     */
    fun creationExtras() = (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
}
