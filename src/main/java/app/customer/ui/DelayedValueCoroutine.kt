/*
 * Waits 200 ms, then copies a float from the captured holder into the coordinates state and passes
 * the focus state, scope and slot holder to ToastUtils.handle. The class captures these arguments
 * so the call can be launched as a suspend block.
 */
package app.customer.ui

import ca.ToastUtils
import holders.SlotHolder
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusState

suspend fun delayedValueCoroutine(coordinatesValue: v_2, type: FocusState, context: CoroutineScope, permissions: SlotHolder, coordinatesState: androidx.compose.runtime.MutableState<Float?>) {
    delay(200L)
    coordinatesState.value = coordinatesValue.l
    ToastUtils.handle(type, context, permissions)
}

/** The focus handler's kind 0 job: [delayedValueCoroutine] with the captured values. */
class DelayedValueCoroutine(val holder: v_2, val event: FocusState, val scope: CoroutineScope, val source: SlotHolder, val state: androidx.compose.runtime.MutableState<Float?>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope received as p1 is not used; the scope captured at construction is the one passed
     * on.
     */
    override suspend fun invoke(p1: CoroutineScope) = delayedValueCoroutine(holder, event, scope, source, state)
}
