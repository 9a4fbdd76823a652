package banking.ui

import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import stdlib.LazyValue
import functions.ClickCallback
import account.profile.lambdas.ViewModelFactoryLambda
import account.profile.lambdas.ViewModelOwnerSupplier
import navgraph.ViewModelStoreLambda
import app.report.customer.ComposeErrors

/**
 * id picks the result. 0 gives the CommonViewModel, 1 gives the "navigation" argument, and any
 * other value gives the BankViewModel.
 */
class ViewModelInitializer(private val fragment: BankAccountCNICFragment, val id: Int): ClickCallback {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                // View model scoped to the current navigation graph
                val graphId = ComposeErrors.findNavController(fragment).graph.id
                val ownerProducer = LazyValue(ViewModelOwnerSupplier(fragment, graphId, 2))
                com.facebook.imageutils.c_2.k(
                    fragment,
                    CommonViewModel::class,
                    ViewModelStoreLambda(ownerProducer, 5),
                    ViewModelStoreLambda(ownerProducer, 6),
                    ViewModelFactoryLambda(fragment, ownerProducer, 3)
                )
            }
            1 -> {
                val args = fragment.arguments
                // Missing arguments or a missing key both yield an empty string, never null.
                val navigation = args?.getString("navigation") ?: ""
                navigation
            }
            else -> {
                // Uses the same graph-scoped setup as branch 0, but for BankViewModel and with its
                // own lambda ids.
                val graphId = ComposeErrors.findNavController(fragment).graph.id
                val ownerProducer = LazyValue(ViewModelOwnerSupplier(fragment, graphId, 3))
                com.facebook.imageutils.c_2.k(
                    fragment,
                    BankViewModel::class,
                    ViewModelStoreLambda(ownerProducer, 9),
                    ViewModelStoreLambda(ownerProducer, 10),
                    ViewModelFactoryLambda(fragment, ownerProducer, 6)
                )
            }
        }
    }
}
