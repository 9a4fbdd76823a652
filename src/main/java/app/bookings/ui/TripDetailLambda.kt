/*
 * Runs one trip-detail action picked by kind. Kinds 0 and 1 set the view model's visibility flags.
 * Kind 2 copies the trip's customer into the shared customer state before calling j0.B1. Higher
 * kinds pass LedgerCommonViewModel to c_2.k.
 */
package app.bookings.ui

import androidx.navigation.fragment.NavHostFragment
import app.adda.compose.NavEntryProvider
import app.adda.compose.ViewModelFactoryLambda
import account.profile.lambdas.ViewModelOwnerSupplier
import android.os.Bundle
import com.facebook.imageutils.c_2
import com.brisaza.bookings.R
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.Customer
import q5.j0
import u4.a_2

class TripDetailLambda(
    private val fragment: TripDetailFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            // Kinds 0 to 2 run execute and yield Unit; only higher kinds return the result of
            // c_2.k.
            0 -> { execute(); Unit }

            1 -> { execute(); Unit }

            2 -> { execute(); Unit }

            // View model scoped to the current navigation graph
            else -> {
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                // Lazy, so the three suppliers share one back-stack entry resolved on first use,
                // while the graph id is read immediately.
                val backStackEntry = lazy(NavEntryProvider(fragment, graphId))
                c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    ViewModelOwnerSupplier(backStackEntry, 28),
                    ViewModelOwnerSupplier(backStackEntry, 29),
                    ViewModelFactoryLambda(fragment, backStackEntry, 18)
                )
            }
        }

    fun execute() {
        when (kind) {
            0 -> {
                fragment.viewModel.isVisible.value = false
                fragment.viewModel.isExpanded.value = true
            }
            1 -> {
                fragment.viewModel.isVisible.value = true
                fragment.viewModel.isExpanded.value = true
            }
            else -> {
                // With no trip detail loaded, the customer state stays as it is, but j0.B1 still
                // receives a bundle whose DIGITIZED_TRIP is null.
                fragment.viewModel.tripDetail.value?.let { request ->
                    fragment.contentLazy.value.value.customerState.value = Customer(
                        request.customerId,
                        request.customerName ?: "",
                        "",
                        "",
                        "",
                        ""
                    )
                }
                j0.B1(
                    fragment,
                    a_2(R.id.action_TripDetailFragment_to_digitize),
                    Bundle().apply { putParcelable("DIGITIZED_TRIP", fragment.viewModel.tripDetail.value) }
                )
            }
        }
    }
}
