/*
 * Supplies values to the create-transaction fragment on demand, chosen by the mode fixed at
 * construction. The result is typed Any?, so each caller casts it to what its mode yields.
 * Navigation modes yield Unit, argument modes yield the stored object or null, and the default
 * mode yields whatever c_2.k returns.
 */
package app.ledger.createtransaction

import navgraph.BackStackEntryProducer as NotesViewModelProvider
import factories.FactoryProducer as NotesRouteHelper
import com.facebook.imageutils.c_2
import com.brisaza.common.deeplink.GuestLoginSignUpScreenType
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import sytaren.ViewModelOwnerAccessor
import navigation.ComposeErrors

// Modes 0 and 1 open the guest login / sign-up screens, modes 2 to 7 read fragment arguments,
// any other mode creates the view model scoped to the current navigation graph.
class CreateTransactionLambda(
    val fragment: CreateTransactionFragment,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (mode) {
            0, 1 -> {
                val base = if (mode == 0) "custom://GUEST_USER_LOGIN/" else "custom://GUEST_USER_SIGN_UP/"
                fragment.eventTracker.openOnBoarding(base + GuestLoginSignUpScreenType.LEDGER_DASHBOARD.type)
                Unit
            }
            // The parcelable reads use safe calls and safe casts, so a missing bundle, a missing
            // key or a different type gives null.
            2 -> fragment.arguments?.getParcelable<DigitizeShipmentRequest>("DIGITIZED_TRIP") as? DigitizeShipmentRequest
            // Unlike the other modes, this one casts to a non-null type, so a missing bundle or a
            // missing key makes the call throw instead of returning null.
            3 -> fragment.arguments?.getSerializable("entryType") as SelectedEntryType
            4 -> fragment.arguments?.getParcelable<LedgerContact>("CUSTOMER_CONTACT") as? LedgerContact
            5 -> fragment.arguments?.getParcelable<LedgerContact>("SUPPLIER_CONTACT") as? LedgerContact
            6 -> fragment.arguments?.getParcelable<LedgerDetailsResponse>("EXPENSE_REVENUE_DETAIL") as? LedgerDetailsResponse
            7 -> fragment.arguments?.getParcelable<Vehicle>("VEHICLE_SELECTED") as? Vehicle
            else -> {
                // The id of the current navigation graph selects the back-stack entry. The lazy
                // wrapper delays creating that entry until something reads it.
                val graphId = ComposeErrors.findNavController(fragment).graph.id
                val backStackEntry = lazy(NotesViewModelProvider(fragment, graphId, 10))
                // The two ViewModelOwnerAccessor instances and the factory producer share one lazy
                // entry, so all of them work with the same back-stack entry.
                c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    ViewModelOwnerAccessor(backStackEntry, 8),
                    ViewModelOwnerAccessor(backStackEntry, 9),
                    NotesRouteHelper(fragment, backStackEntry, 28)
                )
            }
        }
}
