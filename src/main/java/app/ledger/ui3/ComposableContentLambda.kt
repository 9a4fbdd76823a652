/*
 * Turns one of eighteen calls into a two-argument function that takes a composer and a number, as
 * Lambda arity 2 declares. The constructors fix the target, payload, flag, bits and dispatch id.
 * invoke casts its arguments and calls renderContent. The when in renderContent picks the call and
 * passes the stored values, along with changedBits with its lowest bit forced on.
 */
package app.ledger.ui3

import app.bookings.ui2.DocumentUploadSheet
import app.bookings.ui2.UploadSheetFragment
import app.fragments2.CallSupportSheetFragment
import app.fragments2.LanguageFragment
import app.lazy.LazyItemState
import app.ledger.ui.TyresItemsCard
import app.ui.compose.BankAccountItem
import app.ui.compose.LedgerCategoryList
import com.facebook.imagepipeline.nativecode.b1
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.tyres.model.TyresDataItems
import common.renderLedgerDetailsText
import common.renderLedgerFooter
import gn.a_2
import gn.c_2
import kotlin.jvm.internal.Lambda
import ledger.ui.SelectableTitle
import ledger.ui.dailyRatesCard
import ledger.ui.keypadScreen
import androidx.compose.runtime.MutableState
import n0.n
import androidx.compose.runtime.Composer

// Re-renders one of several composables, chosen by dispatchId, with the captured arguments.
class ComposableContentLambda(
    val target: Any?,
    val payload: Any?,
    val showFlag: Boolean,
    val changedBits: Int,
    val dispatchId: Int,
) : Lambda<Any>(2),
    Function2<Any?, Any?, Any> {

    /**
     * Same as the primary constructor but with the flag given second. callback becomes payload and
     * repositoryState becomes dispatchId.
     */
    constructor(
        screen: Any?,
        modalOpen: Boolean,
        callback: Any?,
        changedBits: Int,
        repositoryState: Int,
    ) : this(screen, callback, modalOpen, changedBits, repositoryState)

    /**
     * Takes the flag first. Because the parameter order differs, each constructor has its own JVM
     * signature, so both overloads coexist with the primary one.
     */
    constructor(
        modalOpen: Boolean,
        screen: Any?,
        callback: Any?,
        changedBits: Int,
        repositoryState: Int,
    ) : this(screen, callback, modalOpen, changedBits, repositoryState)

    /**
     * Casts target and payload to the types each branch expects, so a dispatchId paired with the
     * wrong objects throws ClassCastException when it renders.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Any dispatchId outside 0 to 16, negatives included, falls to the TyresItemsCard branch;
        // for example, 17 and -1 both land there.
        when (dispatchId) {
            // Every branch passes n(changedBits or 1), which sets the lowest bit: changedBits 6
            // becomes 7, while 7 stays 7.
            0 -> b1(
                showFlag,
                target as LazyItemState,
                payload as TransactionRepository,
                composer,
                n(changedBits or 1),
            )

            1 -> BankAccountItem(
                showFlag,
                target as BankAccountModel,
                payload as c_2,
                composer,
                n(changedBits or 1),
            )

            2 -> (target as BookingFragment).PostedBidContent(showFlag, payload as PostedBid, composer, n(changedBits or 1))

            // The MutableState cast is unchecked because of type erasure, so only the MutableState
            // type is checked at runtime, not its value type.
            3 -> (target as DocumentUploadSheet).renderUploadOptions(payload as MutableState<Any?>, showFlag, composer, n(changedBits or 1))
            // Branches 4, 9, 10 and 14 call a function through the class name and pass the
            // instance explicitly as the first argument.
            4 -> BookingReAssignmentBottomSheet.renderVehicle(
                target as BookingReAssignmentBottomSheet, payload as Vehicle, showFlag, composer, n(changedBits or 1))
            5 -> (target as UploadSheetFragment).showGoodsWeightField(payload as MutableState<Any?>, showFlag, composer, n(changedBits or 1))
            6 -> LedgerCategoryList(showFlag, target as CashbookViewmodel, payload as List<*>, composer, n(changedBits or 1))
            7 -> renderLedgerDetailsText(target as LedgerDetailsResponse, payload as String, showFlag, composer, n(changedBits or 1))
            8 -> renderLedgerFooter(showFlag, target as LedgerCommonViewModel, payload as a_2, composer, n(changedBits or 1))
            9 -> CallSupportSheetFragment.renderBody(target as CallSupportSheetFragment, showFlag, payload as a_2, composer, n(changedBits or 1))
            10 -> LanguageFragment.languageOptions(target as LanguageFragment, showFlag, payload as a_2, composer, n(changedBits or 1))
            11 -> keypadScreen(target as c_2, payload as a_2, showFlag, composer, n(changedBits or 1))
            // Branches 12, 13 and 16 take the bits and the composer before the data arguments, so
            // keep that order when editing these calls.
            12 -> SelectableTitle(n(changedBits or 1), composer, target as String, payload as c_2, showFlag)
            13 -> (target as PlaceBidTonneFragment).BidContent(n(changedBits or 1), composer, payload as ShipmentModel, showFlag)
            14 -> PlaceBidVehicleFragment.RenderBidContent(target as PlaceBidVehicleFragment, payload as ShipmentModel, showFlag, composer, n(changedBits or 1))
            15 -> dailyRatesCard(target as DailyRatesViewModel, showFlag, payload as a_2, composer, n(changedBits or 1))
            16 -> (target as EditTonnageBidFragment).composeBidContent(n(changedBits or 1), composer, payload as ShipmentModel, showFlag)
            else -> TyresItemsCard(showFlag, target as TyresDataItems, payload as c_2, composer, n(changedBits or 1))
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any Number works here: a Long 3 gives 3, and a Double 2.7 truncates to 2 before it
        // reaches renderContent.
        renderContent(p1 as Composer, (p2 as Number).toInt())
        // Returning Unit supplies the non-null Any result that the Function2 signature requires.
        return Unit
    }
}
