package app.adda.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import u4.w

/**
 * Supplies the ViewModel factory for a lazily created view model.
 *
 * Variants 1, 2 and 4 to 8 use the lazily resolved owner's default factory and fall back to the fragment's own
 * default factory; every other variant builds the factory from the fragment's activity and the resolved entry.
 */
class ViewModelFactoryLambda(
    val companionConfigurator: Fragment,
    val lazyViewModelStoreOwner: Lazy<*>,
    val variant: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return createFactory()
    }

    fun createFactory(): ViewModelProvider.Factory {
        return when (variant) {
            // An owner that has no default factory of its own falls back to the fragment's default
            // factory.
            1, 2, 4, 5, 6, 7, 8 -> {
                // Reading value creates the owner on first use; the cast throws ClassCastException
                // when it is not a ViewModelStoreOwner.
                val owner = lazyViewModelStoreOwner.value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: companionConfigurator.defaultViewModelProviderFactory
            }
            else -> q5.j0.U0(
                companionConfigurator.requireActivity(),
                (lazyViewModelStoreOwner.value as u4.o_2).w
            )
        }
    }
}
