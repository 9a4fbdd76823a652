/*
 * Does one of two jobs, chosen by switchId. Id 0 builds a CommonViewModel scoped to the back stack
 * entry of the current navigation graph. Any other id launches an account refresh in the account
 * view model's scope, pops the back stack and returns Unit.
 */
package account.profile.lambdas

import account.viewmodel.lambdas.AccountRefreshBlock
import androidx.lifecycle.viewModelScope
import com.facebook.imageutils.c_2
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.common.viewmodel.CommonViewModel
import helpers.ComposeErrors
import kotlinx.coroutines.launch

internal class ProfileFragmentAction(private val fragment: AccountProfileFragment, private val switchId: Int) :
    () -> Any {
    override operator fun invoke(): Any = when (switchId) {
        0 -> {
            // CommonViewModel scoped to the current navigation graph
            val graphId = ComposeErrors.navController(fragment).graph.id
            // Both suppliers share this lazy lookup, so the entry is looked up only once, when it
            // is first read.
            val backStackEntry = lazy(BackStackEntryLookup(fragment, graphId, 0))
            // Id 0 supplies the entry's ViewModelStore and id 1 supplies its default creation
            // extras.
            val storeProducer = ViewModelOwnerSupplier(backStackEntry, 0)
            c_2.k(
                fragment, CommonViewModel::class, storeProducer, ViewModelOwnerSupplier(backStackEntry, 1),
                ViewModelFactorySupplier(fragment, backStackEntry, 0)
            )
        }

        else -> {
            fragment.getAccountViewModel().let {
                it.viewModelScope.launch(block = AccountRefreshBlock(it, null))
            }
            ComposeErrors.navController(fragment).popBackStack()
            Unit
        }
    }
}
