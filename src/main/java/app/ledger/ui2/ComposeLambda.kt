/*
 * Holds three captured arguments and a case number so that one Function2 class can re-run many
 * different composables when the Compose runtime restarts a group. A caller builds it after
 * endRestartGroup and hands it to updateScope, as SaveableValueHolder.SaveableStateProvider does
 * with case 1. The runtime later calls invoke with a Composer and a flags number, and invoke
 * passes them to render. render casts arg0 to arg2 to the types the chosen case expects and calls
 * that composable. Because the arguments are stored untyped, the pairing of switchId and argument
 * types is checked only by those casts, at recomposition time.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ledger.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.fragment.app.FragmentActivity
import balances.BalanceList
import balances.BalanceSelection
import balances.FilterOption
import balances.FilterSection
import balances.FilterState
import cards.DashboardSummary
import cards.DemandClientCard
import cards.InfoRow
import cashbookui.CashbookContent
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.AccountEntryDto
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse
import com.brisaza.ledgercommon.model.LedgerListing
import composables.BankAccountCard
import composables.BankDetailsSheet
import composables.LabelValueText
import composables.NavigationSection
import composables.SelectableItemList
import containers.ContainerStyle
import containers.ContentManager
import containers.ContentRegistry
import containers.ManagedContent
import containers.StyledContainer
import entries.LedgerEntriesList
import ledgerlists.LedgerDashboardContent
import ledgerlists.UserTransactionsList
import listings.LedgerListingRow
import listings.ListingHolder
import navigation.NavigationController
import prefetch.ItemPrefetcher
import uistate.UiStateHolder
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

/**
 * Arity 2 matches the (Composer, Int) shape of a restart lambda. arg0, arg1 and arg2 hold what the
 * chosen case needs, in parameter order. changedFlags is the changed value the original call
 * received, and switchId picks the case.
 */
class ComposeLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val changedFlags: Int,
    val switchId: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The runtime passes the Composer as p1 and a boxed Int as p2; anything else in those slots
     * throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }

    /** Recomposes the composable selected by [switchId] with the captured arguments. */
    fun render(composer: Composer, flags: Int) {
        // Every case except 4 receives this value: the captured flags with bit 0 set, which
        // Composer.shouldExecute reads as a forced run, passed through updateChangedFlags.
        val changed = updateChangedFlags(changedFlags or 1)
        // Cases 0 to 28 each map to one composable. Any other value, negative or above 28, falls
        // to the last branch, so a new case needs an unused number.
        when (switchId) {
            0 -> ItemPrefetcher(
                arg0 as PrefetchState,
                arg1 as ItemContentFactory,
                arg2 as SubcomposeLayoutState,
                composer,
                changed
            )
            // Case 1 is the restart lambda that SaveableValueHolder.SaveableStateProvider
            // registers with itself as arg0, the key as arg1 and the content as arg2, so a restart
            // re-enters that method with the same key.
            1 -> (arg0 as SaveableValueHolder)
                .SaveableStateProvider(arg1 as Any, arg2 as Function2<Composer, Int, Unit>, composer, changed)
            // In cases 2, 3 and 6, arg2 is the child content as a (Composer, Int) function that
            // the wrapper calls again on each restart.
            2 -> StyledContainer(
                arg0 as Modifier,
                arg1 as ContainerStyle,
                arg2 as Function2<Composer, Int, Unit>,
                composer,
                changed
            )
            3 -> ManagedContent(
                arg0 as ContentManager,
                arg1 as ContentRegistry,
                arg2 as Function2<Composer, Int, Unit>,
                composer,
                changed
            )
            // this lambda applies the "or 1" after updating the flags
            4 -> (arg0 as ComposableLambda)
                .invoke(arg1, arg2, composer, updateChangedFlags(changedFlags) or 1)
            // Same as case 1, but it dispatches through the SaveableStateHolder interface, so any
            // holder implementation can be restarted this way.
            5 -> (arg0 as SaveableStateHolder)
                .SaveableStateProvider(arg1 as Any, arg2 as Function2<Composer, Int, Unit>, composer, changed)
            6 -> ProvideCommonCompositionLocals(
                arg0 as Owner,
                arg1 as UriHandler,
                arg2 as Function2<Composer, Int, Unit>,
                composer,
                changed
            )
            // Cases 7 to 9, 14 to 20 and 23 to 27 call top-level composables with arg0 as the
            // first parameter. Cases 10 to 13, 21, 22, 28 and the default instead call a
            // composable member of the object in arg0, so only arg1 and arg2 are parameters there.
            7 -> BankDetailsSheet(
                arg0 as BankViewModel,
                arg1 as FragmentActivity,
                arg2 as UiStateHolder,
                composer,
                changed
            )
            8 -> NavigationSection(
                arg0 as NavigationController,
                arg1 as UiStateHolder,
                arg2 as Context,
                composer,
                changed
            )
            9 -> BankAccountCard(
                arg0 as BankViewModel,
                arg1 as RemoteConfigViewModel,
                arg2 as BankAccountModel,
                composer,
                changed
            )
            // arg2 is the callback instance captured when this lambda was built. A restart keeps
            // calling that same instance until a later endRestartGroup registers a new lambda.
            10 -> (arg0 as BookingDetailFragment)
                .BookingActions(arg1 as String, arg2 as Function0<Unit>, composer, changed)
            // Star-typed list casts, here and in cases 16, 18 and 26, check only that arg0 or arg1
            // is a list. A wrong element type fails only where the items are read.
            11 -> (arg0 as TripDetailFragment)
                .renderAttachments(arg1 as ArrayList<*>, arg2 as Function0<Unit>, composer, changed)
            12 -> (arg0 as TripExpensesDetail)
                .ExpenseEntryRow(arg1 as AccountEntryDto, arg2 as Function0<Unit>, composer, changed)
            13 -> (arg0 as TripExpensesDetail)
                .ExpensesContent(arg1 as BookingsViewModel, arg2 as Function2<Any?, Any?, Unit>, composer, changed)
            // Function1 and Function2 casts check only the arity, since the parameter types are
            // erased. A callback of the wrong arity fails here, while a wrong parameter type fails
            // only when the callback is invoked.
            14 -> CashbookContent(
                arg0 as CashbookViewmodel,
                arg1 as CommonViewModel,
                arg2 as Function1<Any?, Unit>,
                composer,
                changed
            )
            15 -> LedgerListingRow(
                arg0 as ListingHolder,
                arg1 as LedgerListing,
                arg2 as Function2<Any?, Any?, Unit>,
                composer,
                changed
            )
            16 -> BalanceList(
                arg0 as List<*>,
                arg1 as BalanceSelection,
                arg2 as Function1<Any?, Unit>,
                composer,
                changed
            )
            17 -> FilterSection(
                arg0 as FilterState,
                arg1 as FilterOption,
                arg2 as Function0<Unit>,
                composer,
                changed
            )
            18 -> SelectableItemList(
                arg0 as List<*>,
                arg1 as Function0<Unit>,
                arg2 as Function1<Any?, Unit>,
                composer,
                changed
            )
            19 -> LabelValueText(
                arg0 as Modifier,
                arg1 as String,
                arg2 as String,
                composer,
                changed
            )
            20 -> DemandClientCard(
                arg0 as DemandAddaClientModel,
                arg1 as Function0<Unit>,
                arg2 as Function0<Unit>,
                composer,
                changed
            )
            21 -> (arg0 as DigitizeDriverSelectionSheet)
                .DriverRow(arg1 as LedgerContact, arg2 as Function0<Unit>, composer, changed)
            22 -> (arg0 as VehicleDetailFragment)
                .VehicleDetailsContent(arg1 as CommonViewModel, arg2 as Function1<Any?, Unit>, composer, changed)
            23 -> InfoRow(
                arg0 as String,
                arg1 as String,
                arg2 as Function0<Unit>,
                composer,
                changed
            )
            24 -> UserTransactionsList(
                arg0 as IndividualUserTransactions,
                arg1 as String,
                arg2 as Function1<Any?, Unit>,
                composer,
                changed
            )
            25 -> DashboardSummary(
                arg0 as LedgerDashBoardResponse,
                arg1 as LedgerDashboardViewModel,
                arg2 as Function2<Any?, Any?, Unit>,
                composer,
                changed
            )
            26 -> LedgerEntriesList(
                arg0 as List<*>,
                arg1 as LedgerCommonViewModel,
                arg2 as Function2<Any?, Any?, Unit>,
                composer,
                changed
            )
            27 -> LedgerDashboardContent(
                arg0 as LedgerDashboardViewModel,
                arg1 as LedgerCommonViewModel,
                arg2 as Function1<Any?, Unit>,
                composer,
                changed
            )
            // The default branch catches every unlisted switchId. A lambda built with an unknown
            // id therefore expects a RemoveSettlementBottomSheet in arg0 and a
            // LedgerDashboardViewModel in arg1.
            28 -> (arg0 as EditSettlementDetailsFragment)
                .SettlementDetailsForm(arg1 as String, arg2 as Function0<Unit>, composer, changed)
            else -> (arg0 as RemoveSettlementBottomSheet)
                .RemoveSettlementContent(arg1 as LedgerDashboardViewModel, arg2 as Function0<Unit>, composer, changed)
        }
    }
}
