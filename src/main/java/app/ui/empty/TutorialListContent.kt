/*
 * Builds lazy list and grid item content for four kinds of list, chosen by index. Each reads its
 * row from items at the given position and passes onItemClick along. Index 0 draws a
 * DemandAddaClientModel in a LazyItemScope. Index 1 draws a NewTripOptionalUiItems, index 2 a
 * SelectionState with a remembered ItemClickAction, and any other index a TutorialEntity, all
 * three in a LazyGridItemScope. invoke unpacks the untyped arguments, handles index 0 itself and
 * sends every other index to renderItem. Each branch first works out its changed bits and may
 * return early through H() and V() before it reads items.
 */
package app.ui.empty

import app.ledger.compose.ComposeErrors
import app.ledger.createtransaction.SelectionState
import app.ledger.vehicleselect.AddaFragmentComponentEntry
import app.util2.BankingUtils
import app.ui.actions.ItemClickAction
import app.ui.common.ToastUtils
import com.intuit.sdp.R
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.ledgercommon.model.NewTripOptionalUiItems
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope

class TutorialListContent(
    private val index: Int,
    private val items: List<Any?>,
    private val onItemClick: Function1<Any?, Any?>
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Only the position is folded into the changed bits here, never the scope. Index 0 would reach
     * the else branch and cast its row to TutorialEntity.
     */
    fun renderItem(scope: LazyGridItemScope, position: Int, composer: Composer, changed: Int) {
        when (index) {
            1 -> {
                // Skip when the position is unchanged and the composer allows skipping
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as n0.r_2).e(position)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // A row of another type throws ClassCastException, and a position outside items
                // throws IndexOutOfBoundsException.
                val item = items[position] as NewTripOptionalUiItems
                ComposeErrors.TripOptionalItem(onItemClick, item, null, composer, 0, 4)
            }
            2 -> {
                // Worked example: changed 0 with e(position) false gives 0 or 16 = 16, and 16 and
                // 0x2d1 = 16, not 144, so the row is drawn. With e true it gives 32, which masks
                // to 0. A changed of 0x90 already has bits in 0x70, stays 144, and leaves the
                // choice to H().
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as n0.r_2).e(position)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val selectionItem = items[position] as SelectionState
                val modifier = z0.n_2.b
                val composerImpl = composer as n0.r_2
                composerImpl.a0(1135530511)
                // Remembered click action, recreated when the callback or the item changes
                val inputsChanged = composerImpl.g(onItemClick) or composerImpl.g(selectionItem)
                // Because or is used rather than ||, g runs on both inputs every time. If neither
                // reports a change and the slot holds something other than n0.m_2.l, the stored
                // ItemClickAction is reused. Otherwise a new one is built and written back with
                // l0.
                var remembered = composerImpl.Q()
                if (inputsChanged || remembered === n0.m_2.l) {
                    remembered = ItemClickAction(23, onItemClick, selectionItem)
                    composerImpl.l0(remembered)
                }
                val clickAction = remembered as Function0<*>
                composerImpl.u(false)
                // Clicks reach onItemClick only through clickAction. The content lambda,
                // AddaFragmentComponentEntry(selectionItem, 5), gets the item but not the
                // callback.
                i0.p1_2.b(
                    androidx.compose.foundation.a_2.m(modifier, false, clickAction, 7),
                    e0.h_2.b(y5.f_2.m(R.dimen._10sdp, composerImpl)),
                    0L,
                    null,
                    2,
                    rn.d0_2.t(composerImpl, -2061903769, AddaFragmentComponentEntry(selectionItem, 5)),
                    composerImpl,
                    1769472,
                    28
                )
            }
            else -> {
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as n0.r_2).e(position)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Any index other than 1 and 2 treats the row as a TutorialEntity.
                BankingUtils.TutorialItem(items[position] as TutorialEntity, onItemClick, composer, 0)
            }
        }
    }

    override fun invoke(scopeArg: Any?, positionArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (index) {
            0 -> {
                // Only this branch takes a nullable scope, and it passes the scope to g as it is.
                val scope = scopeArg as LazyItemScope?
                val position = (positionArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Unlike the grid branches, index 0 also folds the scope in: when changed has no
                // bits in 0xe, g(scope) adds 4 or 2.
                var dirty = if ((changed and 0xe) == 0) (if ((composer as n0.r_2).g(scope)) 4 else 2) or changed else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as n0.r_2).e(position)) 32 else 16)
                }
                // Example: changed 0 with g and e both false gives dirty 2 or 16 = 18. 18 and
                // 0x2db = 18, not 146, so the row is drawn; a dirty of exactly 146 would match and
                // leave the choice to H().
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val model = items[position] as DemandAddaClientModel
                // dirty and 0xe is at most 14, and 14 shr 3 is 1, so masking with 0xe leaves 0 and
                // flags equals DemandAddaClientModel.$stable.
                val flags = (((dirty and 0xe) shr 3) and 0xe) or DemandAddaClientModel.`$stable`
                ToastUtils.DemandAddaClientItem(model, onItemClick, composer, flags)
            }
            // These calls cast the scope to LazyGridItemScope, so a plain LazyItemScope here
            // throws ClassCastException.
            1 -> renderItem(scopeArg as LazyGridItemScope, (positionArg as Number).toInt(), composerArg as Composer, (changedArg as Number).toInt())
            2 -> renderItem(scopeArg as LazyGridItemScope, (positionArg as Number).toInt(), composerArg as Composer, (changedArg as Number).toInt())
            else -> renderItem(scopeArg as LazyGridItemScope, (positionArg as Number).toInt(), composerArg as Composer, (changedArg as Number).toInt())
        }
    }
}
