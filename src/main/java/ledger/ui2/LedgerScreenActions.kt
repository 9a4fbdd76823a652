/*
 * Implements one Function1 whose work depends on variant. Variant 0 places every measured box
 * child through BoxLayout.placeInBox, 1 draws a checkbox box and check mark into a draw scope, 2
 * adds cashbook rows, placeholders and a footer to a lazy list, and 3 or any other value routes a
 * SelectedEntryType through onEntryTypeSelected. The six constructor slots are untyped, and each
 * branch casts the slots it uses to the types it needs, so one slot holds a placeable array in one
 * variant and a view model in another. A variant paired with the wrong arguments fails only when
 * invoke reaches the cast.
 */
package ledger.ui2

import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.util.lerp
import app.cashbook.config.EmptyListConfig
import app.cashbook.content.CashbookFooterContent
import app.cashbook.content.EmptyCashbookContent
import app.cashbook.empty.EmptyListCallbacks
import app.cashbook.footer.FooterCallbacks
import app.cashbook.ui.StateConstants
import app.cashbook.ui.TransactionIdSelector
import app.ledger.prompt.DefaultLedgerConfig
import app.supplier.detail.DefaultSettings
import com.google.gson.Gson
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState

/**
 * Shared callback: variant 0 places box children, 1 draws a checkbox,
 * 2 fills the cashbook list, 3 and the rest handle a selected entry type.
 */
class LedgerScreenActions(
    private val dashboardViewModel: Any?,
    private val navigateCallback: Any?,
    private val commonViewModel: Any?,
    private val stateSource: Any?,
    private val settledCallback: Any?,
    private val loadingState: Any?,
    private val variant: Int,
) : Function1<Any?, Unit> {

    /**
     * Variant 3 treats commonViewModel as an optional LedgerContact and sends it along with the
     * entry. Every other variant first sets loadingState to true and clears a shown entry hint,
     * then navigates from the dashboard and logs an analytics event for expense, revenue, loanbook
     * and settlement.
     */
    fun onEntryTypeSelected(type: SelectedEntryType) = (type.let {
        if (this.variant == 3) {
            when (it) {
                // Revenue and expense in this variant use dashboardViewModel as the navigation
                // function, with the create-transaction destination from DefaultSettings. A null
                // contact is stored in the bundle as null under the same key.
                SelectedEntryType.REVENUE -> (this.dashboardViewModel as (u4.a_2, Bundle) -> Unit).invoke(
                    DefaultSettings.toCreateTransaction(),
                    Bundle().apply {
                        putSerializable("entryType", SelectedEntryType.REVENUE)
                        putParcelable("SUPPLIER_CONTACT", this@LedgerScreenActions.commonViewModel as LedgerContact?)
                    }
                )

                SelectedEntryType.EXPENSE -> (this.dashboardViewModel
                    as (u4.a_2, Bundle) -> Unit).invoke(
                    DefaultSettings.toCreateTransaction(),
                    Bundle().apply {
                        putSerializable("entryType", SelectedEntryType.EXPENSE)
                        putParcelable("SUPPLIER_CONTACT", this@LedgerScreenActions.commonViewModel as LedgerContact?)
                    }
                )

                SelectedEntryType.SETTLEMENT -> with(this) {
                    // When d() on navigateCallback is empty, the contact, if not null, goes
                    // straight to settledCallback and no settlement URI is sent. With a null
                    // contact nothing happens at all.
                    if ((navigateCallback as y4.d_2).d().isEmpty()) {
                        (this.commonViewModel as LedgerContact?)?.let { contact ->
                            (this.settledCallback as (LedgerContact) -> Unit).invoke(contact)
                        }
                        // return@with ends only the with block, so no request is built and
                        // stateSource is not called.
                        return@with
                    }
                    // The request takes the contact's type and full name, falling back to empty
                    // strings for a null contact. It is serialised with Gson and appended to the
                    // path of a custom URI that is passed to n on stateSource.
                    val ti = SettleEntryRequest(
                        "",
                        (this.commonViewModel as LedgerContact?)?.contactType ?: "",
                        (this.commonViewModel as LedgerContact?)?.fullName ?: "",
                        "",
                        0,
                        null,
                        SettlementScreenEntryType.INDIRECT_UNSETTLED_CONTACT,
                        32,
                        null
                    )

                    (stateSource as u4.u_2).n(Uri.parse("custom://OPEN_SETTLEMENT_SELECTION_SHEET/" + Gson().toJson(ti)))
                }

                // CLOSE sets loadingState to true. In variant 3, entry types other than the four
                // named ones are ignored.
                SelectedEntryType.CLOSE -> (this.loadingState as androidx.compose.runtime.MutableState<Boolean>).value = true
                else -> {}
            }
        } else {
            (this.loadingState as androidx.compose.runtime.MutableState<Boolean>).value = true
            // This cast lets the lines below use dashboardViewModel as a LedgerDashboardViewModel.
            // A different type throws here, after loadingState has already been set to true.
            dashboardViewModel as LedgerDashboardViewModel
            // The flag is cleared before onHintDismissed runs, so later selections skip this block
            // for as long as showEntryHint stays false.
            if ((dashboardViewModel.showEntryHint.value as Boolean) as Boolean) {
                dashboardViewModel.showEntryHint.value = false
                dashboardViewModel.hintTracker.onHintDismissed()
            }
            when (it) {
                SelectedEntryType.EXPENSE -> {
                    (navigateCallback as (u4.a_2, Bundle) -> Unit).invoke(
                        DefaultLedgerConfig.toCreateTransaction(),
                        Bundle().apply {
                            putSerializable("entryType", SelectedEntryType.EXPENSE)
                        }
                    )
                    // The same slot is cast again to LedgerCommonViewModel just for the analytics
                    // call, after navigation has already been triggered.
                    commonViewModel as LedgerCommonViewModel
                    commonViewModel.analytics.logEvent(
                        "Click_on_Ledger_Entry_Type",
                        u.j0.h("entry_type", "expense")
                    )
                }

                SelectedEntryType.REVENUE -> {
                    (navigateCallback as (u4.a_2, Bundle) -> Unit).invoke(
                        DefaultLedgerConfig.toCreateTransaction(),
                        Bundle().apply {
                            putSerializable("entryType", SelectedEntryType.REVENUE)
                        }
                    )
                    commonViewModel as LedgerCommonViewModel
                    commonViewModel.analytics.logEvent(
                        "Click_on_Ledger_Entry_Type",
                        u.j0.h("entry_type", "revenue")
                    )
                }

                // LOANBOOK and SETTLEMENT check stateSource first. When its value is exactly true
                // they only set settledCallback's state to true, and they neither navigate nor
                // log. Any other value, null included, navigates to the matching fragment action
                // and logs the event.
                SelectedEntryType.LOANBOOK -> {
                    (stateSource as androidx.compose.runtime.State<*>).value.let { n ->
                        if (n == true) {
                            (settledCallback as androidx.compose.runtime.MutableState<Boolean>).value = true
                        } else {
                            (navigateCallback as (u4.a_2, Bundle) -> Unit).invoke(
                                u4.a_2(R.id.action_ledgerDashboardFragment_to_loanBookEntityFragment), Bundle().apply {
                                    putSerializable("entryType", SelectedEntryType.LOANBOOK)
                                }
                            )
                            commonViewModel as LedgerCommonViewModel
                            commonViewModel.analytics.logEvent(
                                "Click_on_Ledger_Entry_Type",
                                u.j0.h("entry_type", "loanbook")
                            )
                        }
                    }
                }

                SelectedEntryType.SETTLEMENT -> {
                    (stateSource as androidx.compose.runtime.State<*>).value.let { n ->
                        if (n == true) {
                            (settledCallback as androidx.compose.runtime.MutableState<Boolean>).value = true
                        } else {
                            (navigateCallback as (u4.a_2, Bundle) -> Unit).invoke(
                                u4.a_2(R.id.action_ledgerDashboardFragment_to_settlementEntityFragment), Bundle().apply {
                                    putSerializable("entryType", SelectedEntryType.SETTLEMENT)
                                }
                            )
                            commonViewModel as LedgerCommonViewModel
                            commonViewModel.analytics.logEvent(
                                "Click_on_Ledger_Entry_Type",
                                u.j0.h("entry_type", "settlement")
                            )
                        }
                    }
                }

                // loadingState is already true from the start of this branch, so CLOSE only writes
                // the same value again.
                SelectedEntryType.CLOSE -> with(this) {
                    (loadingState as androidx.compose.runtime.MutableState<Boolean>).value = true
                }

                else -> {}
            }
        }
    })

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // index walks measurables in step with placeables, so measurables needs at least
                // as many entries as placeables. Each placeable is cast to non-null, so a null
                // slot in the array throws.
                var index = 0
                val scope = p1 as s1.a1_2
                val placeables = dashboardViewModel as Array<Placeable?>
                val measurables = navigateCallback as List<*>
                val measureScope = commonViewModel as MeasureScope
                // The width and height are read through element on each call, so whatever values
                // were stored in the refs before this lambda runs are the ones used for placement.
                val boxWidth = stateSource as Ref.IntRef
                val boxHeight = settledCallback as Ref.IntRef
                val policy = loadingState as BoxMeasurePolicy
                for (placeable in placeables) {
                    BoxLayout.placeInBox(
                        scope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                    index++
                }
            }

            1 -> {
                val scope = p1 as h1.h_2
                // The stroke width is the value z returns for i0.t0_2.d, rounded down to a whole
                // number. For 2.7 it becomes 2.0, which makes halfStroke 1.0.
                val strokeWidth = Math.floor(scope.z(i0.t0_2.d).toDouble()).toFloat()
                val boxColor = ((navigateCallback as androidx.compose.runtime.State<*>).value as f1.s_2).a
                val borderColor = ((commonViewModel as androidx.compose.runtime.State<*>).value as f1.s_2).a
                val radius = scope.z(i0.t0_2.e)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = h1.l_2(strokeWidth, 0.0f, 0, 0, null, 30)
                val checkboxSize = e1.f_2.d(scope.e())
                val fill = h1.k_2.a
                // When f1.s_2.c returns true for the box and border colors, a single shape of
                // checkboxSize with the full radius is drawn. Otherwise two shapes are drawn: an
                // inset one in boxColor and a stroked border in borderColor.
                if (f1.s_2.c(boxColor, borderColor)) {
                    h1.g_2.l(scope, boxColor, 0L, kotlin.jvm.internal.l_2.g(checkboxSize, checkboxSize), rn.d0_2.c(radius, radius), fill, 226)
                } else {
                    val innerOffset = com.facebook.imagepipeline.nativecode.b_2.F0(strokeWidth, strokeWidth)
                    // With checkboxSize 20 and stroke 2, the inner shape starts at (2, 2) with
                    // side 16, and the border shape starts at (1, 1) with side 18 and radius
                    // reduced by 1.
                    val innerSide = checkboxSize - 2 * strokeWidth
                    val innerSize = kotlin.jvm.internal.l_2.g(innerSide, innerSide)
                    // The radius is clamped at zero so that a corner radius smaller than the
                    // stroke does not go negative for the inner shape.
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    h1.g_2.l(scope, boxColor, innerOffset, innerSize, rn.d0_2.c(innerRadius, innerRadius), fill, 224)
                    val borderOffset = com.facebook.imagepipeline.nativecode.b_2.F0(halfStroke, halfStroke)
                    val borderSide = checkboxSize - strokeWidth
                    val borderSize = kotlin.jvm.internal.l_2.g(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    h1.g_2.l(scope, borderColor, borderOffset, borderSize, rn.d0_2.c(borderRadius, borderRadius), borderStroke, 224)
                }
                val checkColor = ((stateSource as androidx.compose.runtime.State<*>).value as f1.s_2).a
                val checkFraction = ((settledCallback as androidx.compose.runtime.State<*>).value as Number).toFloat()
                // centerShift is the lerp fraction for the three check mark points below, and
                // checkFraction scales the path length that is passed to the measure.
                val centerShift = ((loadingState as androidx.compose.runtime.State<*>).value as Number).toFloat()
                val cache = dashboardViewModel as i0.o0_2
                val checkStroke = h1.l_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val width = e1.f_2.d(scope.e())
                // Check mark points move towards the center as the shift fraction grows
                val crossX = lerp(0.4f, 0.5f, centerShift)
                val crossY = lerp(0.7f, 0.5f, centerShift)
                val leftY = lerp(0.5f, 0.5f, centerShift)
                // At centerShift 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) times the
                // width. At 1 all three sit at y 0.5 with the middle point at x 0.5, which forms a
                // horizontal line. The y values are scaled by the width as well, which matches the
                // square checkboxSize used for the box.
                val rightY = lerp(0.3f, 0.5f, centerShift)
                (cache.a as androidx.compose.ui.graphics.Path).d()
                val checkPath = cache.a
                val androidCheckPath = checkPath as androidx.compose.ui.graphics.Path
                androidCheckPath.a.moveTo(0.2f * width, leftY * width)
                androidCheckPath.b(crossX * width, crossY * width)
                androidCheckPath.b(0.8f * width, width * rightY)
                val pathMeasure = cache.b
                val path: Path?
                if (checkPath != null) {
                    // Only the Compose Path wrapper can supply the android.graphics.Path that
                    // setPath needs, so any other Path implementation throws here.
                    if (checkPath !is androidx.compose.ui.graphics.Path) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    path = checkPath.a
                } else {
                    path = null
                }
                pathMeasure.a.setPath(path, false)
                val pathToDraw = cache.c
                (pathToDraw as androidx.compose.ui.graphics.Path).d()
                // The measure gets 0 and the path length times checkFraction, with cache.c as the
                // target. For a length of 40 and a checkFraction of 0.25, that gives 0 to 10.
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
                h1.g_2.h(scope, cache.c, checkColor, 0.0f, checkStroke, 52)
            }

            2 -> {
                val scope = p1 as LazyListScope
                val items = dashboardViewModel as y4.d_2
                // The placeholder shows only with no items and e().a not an LoadState.NotLoading. Otherwise the
                // list branch runs, even with zero items.
                if (items.c() <= 0 && items.e().a !is LoadState.NotLoading) {
                    val emptyContent = EmptyCashbookContent(
                        3,
                        navigateCallback as CashbookViewmodel,
                        commonViewModel as EmptyListCallbacks,
                        stateSource as EmptyListConfig
                    )
                    u.j0.e(scope, v0.d_2(emptyContent, true, 120266660))
                } else {
                    // Rows are keyed through TransactionIdSelector and built by y4.g_2 from the
                    // cashbook view model and settledCallback.
                    val key = TransactionIdSelector.INSTANCE
                    val itemContent = y4.g_2(5, navigateCallback as CashbookViewmodel, settledCallback as Function2<*, *, *>)
                    y4.h_2.b(scope, items, key, v0.d_2(itemContent, true, -814146749))
                }
                // This runs after either branch. With zero items and a non-NotLoading state, both
                // the placeholder and emptyStateItem are added. With zero items and NotLoading,
                // the list branch runs and emptyStateItem is added after it.
                if (items.c() == 0) {
                    u.j0.e(scope, StateConstants.emptyStateItem)
                }
                // The footer content and then footerItem are added on every call, after the rows
                // or placeholders.
                val footerCallbacks = loadingState as FooterCallbacks
                val footerContent = CashbookFooterContent(items, footerCallbacks, 1)
                u.j0.e(scope, v0.d_2(footerContent, true, 1114516632))
                u.j0.e(scope, StateConstants.footerItem)
            }

            // Variant 3 and every other value both reach onEntryTypeSelected, which itself
            // branches again on whether variant is 3.
            3 -> onEntryTypeSelected(p1 as SelectedEntryType)
            else -> {
                (p1 as SelectedEntryType).let(::onEntryTypeSelected)
            }
        }
    }
}
