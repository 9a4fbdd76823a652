/*
 * Renders one of several Compose sheets, rows and items from three untyped arguments and an
 * integer variant. The constructor stores the arguments in the positions a chosen target expects,
 * and renderSheet casts them back and calls that target during composition. The variant therefore
 * fixes both the target composable and how first, second and third are read. If the arguments do
 * not match the variant, the failure only shows up when the sheet is rendered.
 */
package app.ledger.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cache.LocalizedText
import app.ledger.ui.LedgerScreens
import app.shipment.ui.ShipmentBottomSheet
import app.shipment.ui2.ShipmentBidViews
import app.ui.base.BaseViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.model.Driver
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.view.ComposeErrors
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.reports.model.BusinessReportTransaction
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import ledger.ui.VehicleRow
import androidx.compose.foundation.layout.PaddingValues

/**
 * The meaning of first, second and third depends entirely on variant. A wrong type throws
 * ClassCastException inside composition. Casts to function or generic types such as (Any?) -> Unit
 * or List<*> are erased at runtime, so only the raw Function or List type is checked, and a
 * mismatched lambda fails later when it is invoked.
 */
class LedgerSheetContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val variant: Int,
) {

    /**
     * Stores viewModel in first and sheet in second, then fixes variant to 4. Case 4 reads them
     * back in that swapped order. For example, a PaymentBottomSheet passed here lands in second
     * and is cast from second.
     */
    constructor(
        sheet: PaymentBottomSheet,
        viewModel: LedgerCommonViewModel,
        callback: () -> Unit,
        changed: Int,
    ) : this(viewModel, sheet, callback, changed, 4)

    // Re-renders the composable chosen by variant with the captured arguments
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderSheet() {
        // Values 0 to 14 each pick a dedicated case. Any other value, including a negative one,
        // falls through to the else branch.
        when (variant) {
            0 -> {
                // Variant 0 passes a ledger view model, a common view model and a one-argument
                // callback, in that order.
                b_2.s1(
                    first as LedgerCommonViewModel,
                    second as CommonViewModel,
                    third as (Any?) -> Unit,
                )
            }
            1 -> {
                LedgerScreens.entityRow(
                    first as LedgerCommonViewModel,
                    second as Entity,
                    third as () -> Unit,
                )
            }
            2 -> {
                SelectExpenseCategoryBottomSheet.renderCategoryItem(
                    first as SelectExpenseCategoryBottomSheet,
                    second as LedgerTransactionCategory,
                    third as (Any?) -> Unit,
                )
            }
            3 -> {
                LedgerScreens.assignDocumentsToCards(
                    first as LedgerCommonViewModel,
                    second as LedgerDetailsResponse,
                    third as () -> Unit,
                )
            }
            // This is the only case that passes second before first, which mirrors the argument
            // order of the secondary constructor.
            4 -> {
                PaymentBottomSheet.composePaymentMethods(
                    second as PaymentBottomSheet,
                    first as LedgerCommonViewModel,
                    third as () -> Unit,
                )
            }
            5 -> {
                ComposeErrors.renderTransactionTypes(
                    first as List<*>,
                    second as CreateTransactionViewModel,
                    third as MutableState<*>,
                )
            }
            6 -> {
                LedgerScreens.ReportTransactionRow(
                    first as ReportCommonViewModel,
                    second as BusinessReportTransaction,
                    third as (Any?, Any?) -> Unit,
                )
            }
            7 -> {
                LedgerScreens.dateFilterRow(
                    first as MutableState<*>,
                    second as LedgerDateFilterType,
                    third as (Any?) -> Unit,
                )
            }
            8 -> {
                VehicleRow(
                    first as Vehicle,
                    second as LocalizedText,
                    third as (Any?) -> Unit,
                )
            }
            // Here first is the receiver of the call rather than an argument, so it must be the
            // NotificationsFragment instance itself.
            9 -> {
                (first as NotificationsFragment).FilterSwitchRow(
                    second as String,
                    third as MutableState<*>,
                )
            }
            10 -> {
                AssignDriverSheet.AssignDriverSheetContent(
                    first as AssignDriverSheet,
                    second as ShipmentModel,
                    third as PaddingValues,
                )
            }
            11 -> {
                AssignDriverSheet.DriverItem(
                    first as AssignDriverSheet,
                    second as Driver,
                    third as ShipmentModel,
                )
            }
            12 -> {
                ShipmentBottomSheet.renderDriverCard(
                    first as ShipmentBottomSheet,
                    second as Driver,
                    third as ShipmentModel,
                )
            }
            // The driver and vehicle list arrives as List<*>. Its element type is not checked by
            // this cast.
            13 -> {
                (first as ShipmentBottomSheet).renderDriverVehicleList(
                    second as List<*>,
                    third as ShipmentModel,
                )
            }
            14 -> {
                (first as ShipmentBidDetailFragment).renderHeader(
                    second as ShipmentModel,
                    third as () -> Unit,
                )
            }
            else -> {
                // Reached for any variant outside 0 to 14. The arguments are read as shipment,
                // base view model and localized text.
                ShipmentBidViews.ExpandableDetails(
                    first as ShipmentModel,
                    second as BaseViewModel,
                    third as LocalizedText,
                )
            }
        }
    }
}
