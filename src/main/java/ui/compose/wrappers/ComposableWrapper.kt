/*
 * Holds four untyped arguments, a flags value and an index, and when invoked with a Composer and
 * an int it re-runs the one composable call that the index selects. invoke unpacks its two untyped
 * parameters and hands them to renderContent. renderContent casts arg0 through arg3 to the types
 * the selected call expects, then forwards the composer and a flags value derived from
 * changedFlags. The constructor fields are read-only, so repeated invocations replay the same
 * arguments and flags. Indices 0 to 28 each select their own call, and every other value,
 * negatives included, falls to the last branch.
 */
package ui.compose.wrappers

import androidx.compose.runtime.updateChangedFlags
import app.cashbook.ui.IncomeExpenseCard
import app.cashbook.ui.TransactionList
import app.taltarix.ui.TaltaRixStatsCard
import app.ledger.ui.CityDropdownField
import app.ledger.ui.CnicInputField
import app.ledger.ui.DetailsContent
import app.ledger.ui.TaltaRixSwitch
import app.ledger.ui.LedgerDateFilterContent
import app.ledger.ui.LedgerRouteRowRenderer
import app.ledger.ui.renderTransactionCard
import app.shipment.ShipmentRetryManager
import app.shipment.ui.ShipmentBottomSheet
import app.userdocuments.ui.UserDocumentCard
import app.util2.CnicImageSection
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.Driver
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import kotlin.jvm.internal.Lambda
import ledger.ui.LedgerTransactionImage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import ui.compose.wrappers.d_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

// Restart lambda: re-invokes the composable selected by index with the captured arguments
// and the updated changed flags.
class ComposableWrapper(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val changedFlags: Int,
    val index: Int
) : Lambda<Any?>(2), gn.e_2 {

    /**
     * The index alone picks the call, and the flags handed to it are derived from the changedFlags
     * field captured at construction. The output therefore depends only on the constructor values
     * and the composer. A wrong type in any cast position throws before the selected call starts.
     * So does a null, because every target type in the casts is non-null.
     */
    fun renderContent(composer: Composer, changed: Int) {

        // The when ends in else, so no index is rejected. Any index outside 0 to 28 is routed to
        // the ShipmentBidDetailFragment branch, and its arg0 must then be that fragment or the
        // receiver cast throws.
        when (index) {
            // Unlike every later branch, bit 0 is set on the output of updateChangedFlags rather
            // than its input. Only here is the low bit certain to be set in the value actually
            // passed. arg0 is the receiver, and arg1 to arg3 are passed through without any cast.
            0 -> {
                (arg0 as d_2).e(arg1, arg2, arg3, composer, updateChangedFlags(changedFlags) or 1)
            }

            // This is a top-level call with all four arguments in positional order. arg3 is cast
            // to gn.e_2, the same interface type this wrapper implements, since it follows the
            // Lambda base class in the supertype list.
            1 -> {
                // changedFlags or 1 sets bit 0 before updateChangedFlags sees it, so 6 becomes 7 and 7 stays 7.
                // Every branch from here on does the same.
                UserDocumentCard(
                    arg0 as UserDocumentModel,
                    arg1 as UserDocumentsViewModel,
                    arg2 as CommonViewModel,
                    arg3 as gn.e_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            2 -> {
                // Each MutableState cast checks only the MutableState type, because the type
                // argument is erased at run time. A state holding a value of the wrong type passes
                // here and fails only where that value is read.
                CnicInputField(
                    arg0 as BankViewModel,
                    arg1 as MutableState<Any?>,
                    arg2 as MutableState<Any?>,
                    arg3 as UserModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            3 -> {
                // BankViewModel leads, as in branch 2, but arg1 must be a BankAccountModel and
                // arg3 a gn.a_2. An argument tuple built for one of these two branches fails the
                // casts of the other.
                CnicImageSection(
                    arg0 as BankViewModel,
                    arg1 as BankAccountModel,
                    arg2 as CommonViewModel,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            4 -> {
                // The view model comes last here, after the state and the gn.a_2 value. In
                // branches 2 and 3 the view model comes first, so argument order differs from call
                // to call and has to match the selected index.
                IncomeExpenseCard(
                    arg0 as IncomeExpenseResponse,
                    arg1 as MutableState<Any?>,
                    arg2 as gn.a_2,
                    arg3 as CashbookViewmodel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            5 -> {
                // This calls b_2 directly rather than a member of arg0, so all four arguments are
                // plain parameters. The state comes first and the gn.e_2 value last.
                b_2.H(
                    arg0 as MutableState<Any?>,
                    arg1 as CustomerDetailViewModel,
                    arg2 as DemandAddaClientModel,
                    arg3 as gn.e_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            6 -> {
                // The three List casts check only that each argument is a List. Element types are
                // not checked, an empty list passes like any other, and swapping any two of arg0
                // to arg2 also passes the casts.
                TransactionList(
                    arg0 as List<*>,
                    arg1 as List<*>,
                    arg2 as List<*>,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Here arg0 becomes the receiver of a member call, leaving three parameters before the
            // composer and flags. arg0 must be an AddDriverFragment or a subclass of it, or the
            // cast throws.
            7 -> {
                (arg0 as AddDriverFragment).ComplianceCard(
                    arg1 as CommonViewModel,
                    arg2 as gn.c_2,
                    arg3 as Driver,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // The two view models have different declared types, so swapping arg1 and arg2 fails a
            // cast. The exception is an object that is an instance of both types.
            8 -> {
                (arg0 as AddVehicleFragment).VehicleForm(
                    arg1 as AddVehicleBSViewModel,
                    arg2 as CommonViewModel,
                    arg3 as gn.c_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // As in branch 6, both lists are checked only as List. Their order is therefore not
            // verified by the casts.
            9 -> {
                (arg0 as FleetFragment).ComplianceStatus(
                    arg1 as List<*>,
                    arg2 as List<*>,
                    arg3 as gn.e_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            10 -> {
                // Three of the four arguments are MutableState<Any?>, so an order mix-up among arg0, arg1 and
                // arg3 passes the casts unnoticed.
                TaltaRixSwitch(
                    arg0 as MutableState<Any?>,
                    arg1 as MutableState<Any?>,
                    arg2 as TaltaRixViewModel,
                    arg3 as MutableState<Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            11 -> {
                // arg0 and arg2 are both MutableState, so swapping them passes the casts. The
                // TaltaRixViewModel sits in arg1 here, but in arg2 for branch 10 and in arg3 for
                // branch 12.
                CityDropdownField(
                    arg0 as MutableState<Any?>,
                    arg1 as TaltaRixViewModel,
                    arg2 as MutableState<Any?>,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            12 -> {
                // The order is data model, state, gn.a_2 value, view model, the same order branch
                // 4 uses with its own types.
                TaltaRixStatsCard(
                    arg0 as TaltaRixStats,
                    arg1 as MutableState<Any?>,
                    arg2 as gn.a_2,
                    arg3 as TaltaRixViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // arg2 must be a non-null String. An empty string passes the cast, but a null does
            // not.
            13 -> {
                (arg0 as LedgerFiltersFragment).LedgerFilterDropdown(
                    arg1 as MutableState<Any?>,
                    arg2 as String,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // The receiver is the bottom sheet, followed by a gn.a_2 value and then a gn.c_2
            // value. A swap of arg2 and arg3 fails the casts unless one object is an instance of
            // both types.
            14 -> {
                (arg0 as LoanTypeBottomSheet).renderLoanTypeCard(
                    arg1 as LedgerCommonViewModel,
                    arg2 as gn.a_2,
                    arg3 as gn.c_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Both ledger view models are passed, the common one before the dashboard one. Their
            // distinct types let the casts catch a swap.
            15 -> {
                (arg0 as ReminderBottomSheet).renderReminderCard(
                    arg1 as LedgerCommonViewModel,
                    arg2 as LedgerDashboardViewModel,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            16 -> {
                // This top-level call takes a List first, checked only as a List. The view model,
                // the Entity and a gn.c_2 value follow it.
                renderTransactionCard(
                    arg0 as List<*>,
                    arg1 as LedgerCommonViewModel,
                    arg2 as Entity,
                    arg3 as gn.c_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // arg0 is the receiver, and the Modifier value goes first in the parameter list, ahead of
            // the card data and the view model.
            17 -> {
                (arg0 as DocumentsBottomSheet).DocumentCard(
                    arg1 as Modifier,
                    arg2 as DocumentCardData,
                    arg3 as LedgerCommonViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            18 -> {
                // The call ends with a gn.e_2 value, as branches 1, 5, 9 and 20 do. The response
                // model comes first and the state second.
                DetailsContent(
                    arg0 as LedgerDetailsResponse,
                    arg1 as MutableState<Any?>,
                    arg2 as LedgerCommonViewModel,
                    arg3 as gn.e_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            19 -> {
                // All three leading arguments are String, so the casts cannot detect a reordering
                // of arg0 to arg2.
                LedgerRouteRowRenderer(
                    arg0 as String,
                    arg1 as String,
                    arg2 as String,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            20 -> {
                // Two view models lead this call, the ledger one before the common one, and the
                // transaction detail follows them.
                LedgerTransactionImage(
                    arg0 as LedgerCommonViewModel,
                    arg1 as CommonViewModel,
                    arg2 as TransactionDetailDTO,
                    arg3 as gn.e_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            21 -> {
                // Lowercase h here and uppercase H in branch 5 are separate members of b_2, since
                // Kotlin names are case-sensitive. They take different parameter lists.
                b_2.h(
                    arg0 as MutableState<Any?>,
                    arg1 as String,
                    arg2 as gn.e_2,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            22 -> {
                // This differs from branch 21 only in arg0, which is a String here where branch 21
                // takes a MutableState. The two argument tuples are therefore not interchangeable.
                b_2.S(
                    arg0 as String,
                    arg1 as String,
                    arg2 as gn.e_2,
                    arg3 as gn.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            23 -> {
                // The filter type is cast to the non-null LedgerDateFilterType, so a missing
                // filter fails the cast like any value of the wrong type.
                LedgerDateFilterContent(
                    arg0 as CreateTransactionViewModel,
                    arg1 as LedgerDateFilterType,
                    arg2 as gn.a_2,
                    arg3 as gn.c_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // All three parameters after the receiver are String, so the casts cannot detect a
            // wrong order among them.
            24 -> {
                (arg0 as NotificationsFragment).renderNotificationItem(
                    arg1 as String,
                    arg2 as String,
                    arg3 as String,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Branches 25 and 26 share AssignDriverSheet as the receiver but call different
            // members, so the index alone decides which renderer runs.
            25 -> {
                (arg0 as AssignDriverSheet).showItemList(
                    arg1 as List<*>,
                    arg2 as List<*>,
                    arg3 as ShipmentModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            26 -> {
                (arg0 as AssignDriverSheet).renderSingleSpecificCard(
                    arg1 as Vehicle,
                    arg2 as ShipmentModel,
                    arg3 as ShipmentRetryManager,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // The parameter types match branch 26, but the receiver is a ShipmentBottomSheet. An
            // AssignDriverSheet given with index 27 fails the receiver cast unless it is also a
            // ShipmentBottomSheet.
            27 -> {
                (arg0 as ShipmentBottomSheet).renderVehicleCard(
                    arg1 as Vehicle,
                    arg2 as ShipmentModel,
                    arg3 as ShipmentRetryManager,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // arg2 and arg3 are both cast to gn.c_2, so passing them in swapped order is not
            // caught.
            28 -> {
                (arg0 as ShipmentActionWithBackoutSheet).ShipmentActions(
                    arg1 as ShipmentModel,
                    arg2 as gn.c_2,
                    arg3 as gn.c_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                (arg0 as ShipmentBidDetailFragment).BidDetailContent(
                    arg1 as ColumnScope,
                    arg2 as ShipmentModel,
                    arg3 as MutableState<Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }

    /**
     * The arity of 2 comes from Lambda(2). o must be a Composer and o1 a Number, or the casts throw
     * before any branch renders.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // The returned value is read from Unit before rendering, and it is the same object on
        // every call. If a cast in renderContent throws, nothing is returned.
        val unit = Unit
        // o1 is read through Number, so any boxed numeric type is accepted and toInt truncates
        // fractions. For example, a Double of 7.9 arrives as 7.
        renderContent(o as Composer, (o1 as Number).toInt())
        // Returning Unit satisfies the Any? result type that the two-argument Lambda base
        // requires.
        return unit
    }
}
