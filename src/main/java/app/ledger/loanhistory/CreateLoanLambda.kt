package app.ledger.loanhistory

import com.brisaza.common.model.LoanType
import com.brisaza.ledger.R
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import factories.FactoryProducer
import kotlin.jvm.internal.Lambda
import navgraph.BackStackEntryProducer
import navigation.Navigations
import owners.StoreOwnerProducer

class CreateLoanLambda(
    @JvmField val fragment: CreateLoanTransactionFragment,
    @JvmField val switching_field: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Index 0 resolves the shared view model, 1 reads the selected loan type, and any other
        // index navigates back.
        when (switching_field) {
            0 -> {
                // The view model is scoped to the back stack entry of the current navigation graph.
                val graphId = Navigations.findNavController(fragment).graph.id
                val backStackEntry = lazy(BackStackEntryProducer(fragment, graphId, 1))
                return com.facebook.imageutils.c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    StoreOwnerProducer(backStackEntry, 19),
                    StoreOwnerProducer(backStackEntry, 20),
                    FactoryProducer(fragment, backStackEntry, 18)
                )
            }
            1 -> {
                // commonViewModel is a Lazy of the view model. The cast throws
                // if the selected item is not a LoanType, including null.
                val viewModel = (fragment.commonViewModel as Lazy<*>).value as LedgerCommonViewModel
                return viewModel.selectedItemState.value as LoanType
            }
            else -> {
                // With inclusive set to true, loanBookEntityFragment itself is popped too, not
                // just the screens above it.
                Navigations.findNavController(fragment).popBackStack(R.id.loanBookEntityFragment, true)
                return Unit
            }
        }
    }
}
