/*
 * Holds the arguments of one composable call in eight fields and replays that call when invoked.
 * Render casts the five generic slots to the types the selected variant expects and calls the
 * matching screen function with the composer. The three constructors fill the slots in different
 * orders, so a slot's meaning depends on both the constructor and the variant. The stored changed
 * value is passed on with its lowest bit set through ChangedFlags.update; the flags given to
 * invoke are not used.
 */
package app.digitize2

import com.brisaza.base.Loading
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.SelectedLocationModel
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import app.ui4.DimensionResources
import ledger.LedgerComposablesKt
import preferences.AppPreferences
import routing.NavigationRouter
import runtime.ChangedFlags
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.report.customer.UiModifier
import app.ui.base.BaseViewModel

/**
 * Composable content shared by several screens; [variant] selects which screen is rendered.
 */
class DigitizeScreenLambda : Function2<Composer, Int, Unit> {
    @JvmField val variant: Int
    /**
     * The first to fifth slots are untyped; their runtime types must match the casts in the
     * variant's render branch, or render throws a ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changed: Int

    /**
     * This constructor always yields variant 0. Its argument order matches the casts in render's
     * first branch, with the label stored as fourth and onClick as fifth.
     */
    constructor(
        model: DigitizeViewModel,
        flag: Boolean,
        location: SelectedLocationModel,
        modifier: UiModifier,
        label: String,
        onClick: Function0<Unit>,
        changed: Int
    ) {
        variant = 0
        first = model
        this.flag = flag
        second = location
        third = modifier
        fourth = label
        fifth = onClick
        this.changed = changed
    }

    /**
     * The caller picks the variant. The view model goes to second, and the other slots are kept in
     * the order given.
     */
    constructor(
        first: Any?,
        viewModel: BaseViewModel,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flag: Boolean,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        second = viewModel
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.flag = flag
        this.changed = changed
    }

    /**
     * Puts the view models into first, second and third, and the content block into fifth; the
     * LedgerCommonViewModel in third fits variant 1's cast.
     */
    constructor(
        firstViewModel: BaseViewModel,
        secondViewModel: BaseViewModel,
        model: LedgerCommonViewModel,
        fourth: Any?,
        flag: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        first = firstViewModel
        second = secondViewModel
        third = model
        this.fourth = fourth
        this.flag = flag
        fifth = content
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            // The expression changed or 1 sets the lowest bit before ChangedFlags.update, so a
            // stored 6 is passed in as 7.
            0 -> com.facebook.imagepipeline.nativecode.b_2.L0(first as DigitizeViewModel, flag, second as SelectedLocationModel, third as UiModifier, fourth as String, fifth as Function0<Unit>, composer, ChangedFlags.update(changed or 1))
            1 -> com.facebook.imagepipeline.nativecode.b_2.z0(first as CashbookViewmodel, second as LedgerDashboardViewModel, third as LedgerCommonViewModel, fourth as CreateTransactionViewModel, flag, fifth as Function2<Composer, Int, Unit>, composer, ChangedFlags.update(changed or 1))
            // Variant 2 expects a NavigationRouter in fourth. Variant 3 takes its content block
            // from third and two MutableState<Boolean> values from fourth and fifth. Every other
            // variant expects DimensionResources, a report view model, Loading and AppPreferences
            // in the first four slots.
            2 -> LedgerComposablesKt.renderLedgerDashboard(first as LedgerDashboardViewModel, second as LedgerCommonViewModel, third as CashbookViewmodel, fourth as NavigationRouter, flag, fifth as Function2<Composer, Int, Unit>, composer, ChangedFlags.update(changed or 1))
            3 -> LedgerComposablesKt.showLedgerDashboardScreen(first as LedgerDashboardViewModel, second as CashbookViewmodel, third as Function2<Composer, Int, Unit>, fourth as MutableState<Boolean>, fifth as MutableState<Boolean>, flag, composer, ChangedFlags.update(changed or 1))
            else -> com.facebook.imagepipeline.nativecode.b_2.i1(first as DimensionResources, second as CashBookReportViewModel, third as Loading, fourth as AppPreferences, fifth as Function2<Composer, Int, Unit>, flag, composer, ChangedFlags.update(changed or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
