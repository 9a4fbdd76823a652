/*
 * Packs the arguments of one of ten ledger functions into a single (Composer?, Int) callback. Each
 * public constructor stores its arguments in six untyped slots plus a flag and the caller's change
 * flags, picking the selector itself or taking it from its index parameter. invoke casts the slots
 * back and calls the selected function, in every branch passing the stored flags with bit 0x1 set
 * through updateChangedFlags. Slot order often differs from parameter order, so a constructor and
 * its branch must be changed together.
 */
package app.ledger.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.reports.BaseReportViewModel
import app.ledger.ui.LedgerScreens
import androidx.compose.foundation.lazy.LazyListState
import app.ui.Awaitable
import app.ui.ClickCallback
import app.ui.lazy.AddaRepository
import app.ui3.UiUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.base.Loading
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.Driver
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.SettlementDetails
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportResponse
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import u4.u_2

/**
 * Composable content shared by several ledger screens; [index] selects the screen function
 * and [changed] carries the caller's change flags.
 */
class ScreenLambda private constructor(
    val index: Int,
    val flag: Boolean,
    val changed: Int,
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {

    /**
     * Selector 4: title, subtitle and items fill p0 to p2, the view model p3, content p4 and
     * details p5; the branch passes details before the flag and content last.
     */
    constructor(changed: Int, viewModel: LedgerDashboardViewModel, details: SettlementDetails, title: String, subtitle: String, items: ArrayList<*>, content: (Composer?, Int) -> Unit, flag: Boolean) : this(
        4, flag, changed, title, subtitle, items, viewModel, content, details
    )
    /**
     * Selector 0; the slots keep parameter order, p0 to p5.
     */
    constructor(demandAddaVm: CustomerDetailViewModel, cashbookVm: LedgerCommonViewModel, navController: u_2, ledgerScreenParams: LedgerContact, summaryContent: (Composer?, Int) -> Unit, onTabClicked: (Any?) -> Unit, flag: Boolean, changed: Int) : this(
        0, flag, changed, demandAddaVm, cashbookVm, navController, ledgerScreenParams, summaryContent, onTabClicked
    )
    /**
     * Selector 3: cashbookVm is stored in p1 ahead of the create-transaction view model in p2, and
     * the branch reorders them so the call gets the dashboard, create-transaction, cashbook and
     * common view models in that order.
     */
    constructor(pickupCityViewModel: LedgerDashboardViewModel, pickupDropoffCitySelectorViewModel: CreateTransactionViewModel, cashbookViewmodel: CashbookViewmodel, cashbookVm: LedgerCommonViewModel, ledgerVm: ClickCallback, flag: Boolean, addCircleIcon: (Composer?, Int) -> Unit, changed: Int) : this(
        3, flag, changed, pickupCityViewModel, cashbookVm, pickupDropoffCitySelectorViewModel, cashbookViewmodel, addCircleIcon, ledgerVm
    )
    /**
     * Selector 9 has no branch of its own and is handled by the else branch, which any selector
     * above 8 also reaches.
     */
    constructor(onPickupCitySelected: DailyRatesViewModel, flag: Boolean, firstState: MutableState<Any?>, secondState: MutableState<Any?>, onBookingTypeSelected: List<*>, onCarrierSelected: List<*>, onTransactionClick: () -> Unit, changed: Int) : this(
        9, flag, changed, onPickupCitySelected, firstState, secondState, onBookingTypeSelected, onCarrierSelected, onTransactionClick
    )
    /**
     * index must be 5, 6 or 7: the chosen branch casts reportViewModel to ReportCommonViewModel
     * (5, 7) or CashBookReportViewModel (6) and response to that screen's response type, so a
     * mismatch throws ClassCastException; summaryContent sits in p4 though it comes third in the
     * call.
     */
    constructor(listState: LazyListState, reportViewModel: BaseReportViewModel, summaryContent: (Composer?, Int) -> Unit, loading: Loading, repository: AddaRepository, flag: Boolean, response: Any?, changed: Int, index: Int) : this(
        index, flag, changed, listState, reportViewModel, loading, repository, summaryContent, response
    )
    /**
     * index must be 1 or 2; onCloseClick is cast to a three-argument function for 1 and a
     * four-argument one for 2, so its arity has to match the index.
     */
    constructor(flag: Boolean, clickCallback: ClickCallback, taltaRixViewModel: TaltaRixViewModel, listState: LazyListState, onApplyClick: () -> Unit, awaitable: Awaitable, onCloseClick: Function<*>, changed: Int, index: Int) : this(
        index, flag, changed, clickCallback, taltaRixViewModel, listState, onApplyClick, awaitable, onCloseClick
    )
    /**
     * Selector 8: onItemSelected goes into p0 and the container into p1, swapped back in the call
     * so the container comes first.
     */
    constructor(flag: Boolean, container: LedgerCommonViewModel, onItemSelected: ClickCallback, navController: u_2, driver: Driver, summaryContent: (Composer?, Int) -> Unit, onTransactionClick: (Composer?, Int) -> Unit, changed: Int) : this(
        8, flag, changed, onItemSelected, container, navController, driver, summaryContent, onTransactionClick
    )

    /**
     * Casts to function and generic types here cannot check their parameter types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, flags: Int) {
        // The selector fixes which slot casts run; e.g. selector 3 with stored flags 0x4 calls its
        // function with updateChangedFlags(0x5).
        when (index) {
            0 -> LedgerScreens.ledgerDetailContent(p0 as CustomerDetailViewModel, p1 as LedgerCommonViewModel, p2 as u_2, p3 as LedgerContact, p4 as (Composer?, Int) -> Unit, p5 as (Any?) -> Unit, flag, composer, updateChangedFlags(changed or 0x1))
            1 -> LedgerScreens.ContactSearchScreen(flag, p0 as ClickCallback, p1 as TaltaRixViewModel, p2 as LazyListState, p3 as () -> Unit, p4 as Awaitable, p5 as (Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 0x1))
            2 -> LedgerScreens.SupplierContactsContent(flag, p0 as ClickCallback, p1 as TaltaRixViewModel, p2 as LazyListState, p3 as () -> Unit, p4 as Awaitable, p5 as (Any?, Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 0x1))
            3 -> b_2.t0(p0 as LedgerDashboardViewModel, p2 as CreateTransactionViewModel, p3 as CashbookViewmodel, p1 as LedgerCommonViewModel, p5 as ClickCallback, flag, p4 as (Composer?, Int) -> Unit, composer, updateChangedFlags(changed or 0x1))
            4 -> UiUtils.CashBookSummarySection(p0 as String, p1 as String, p2 as ArrayList<*>, p3 as LedgerDashboardViewModel, p5 as SettlementDetails, flag, p4 as (Composer?, Int) -> Unit, composer, updateChangedFlags(changed or 0x1))
            // Branches 5 to 7 share the slot layout of the report constructor and differ only in
            // view model and response types; a null response passes the nullable cast.
            5 -> UiUtils.ReportScreen(p0 as LazyListState, p1 as ReportCommonViewModel, p4 as (Composer?, Int) -> Unit, p2 as Loading, p3 as AddaRepository, flag, p5 as CustomerReportResponse?, composer, updateChangedFlags(changed or 0x1))
            6 -> b_2.Q0(p0 as LazyListState, p1 as CashBookReportViewModel, p4 as (Composer?, Int) -> Unit, p2 as Loading, p3 as AddaRepository, flag, p5 as CashBookBusinessReportResponse?, composer, updateChangedFlags(changed or 0x1))
            7 -> LedgerScreens.summarySection(p0 as LazyListState, p1 as ReportCommonViewModel, p4 as (Composer?, Int) -> Unit, p2 as Loading, p3 as AddaRepository, flag, p5 as BusinessReportResponse?, composer, updateChangedFlags(changed or 0x1))
            8 -> UiUtils.PickupDropoffCitySelector(flag, p1 as LedgerCommonViewModel, p0 as ClickCallback, p2 as u_2, p3 as Driver, p4 as (Composer?, Int) -> Unit, p5 as (Composer?, Int) -> Unit, composer, updateChangedFlags(changed or 0x1))
            else -> b_2.l(p0 as DailyRatesViewModel, flag, p1 as MutableState<Any?>, p2 as MutableState<Any?>, p3 as List<*>, p4 as List<*>, p5 as () -> Unit, composer, updateChangedFlags(changed or 0x1))
        }
    }
}
