/*
 * Pauses, copies source.l into state, then calls ToastUtils.publish with the focus state.
 */
package app.customer.ui

import app.ledger.ui.LedgerScreens
import ca.ToastUtils
import androidx.compose.ui.focus.FocusState
import holders.SlotHolder
import kotlin.jvm.internal.v_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun publishFloatDelayed(source: v_2, sink: FocusState, scope: CoroutineScope, target: SlotHolder, state: MutableState<Float?>) {
    LedgerScreens.delayNanos(200L)
    // The value is read after the pause, so a value changed meanwhile is the one stored.
    val f = source.l
    state.setValue(f)
    ToastUtils.publish(sink, scope, target)
}
