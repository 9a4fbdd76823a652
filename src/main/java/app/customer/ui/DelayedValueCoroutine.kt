package app.customer.ui

import ca.ToastUtils
import holders.SlotHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun delayedValueCoroutine(coordinatesValue: Ref.FloatRef, type: d1.s_2, context: CoroutineScope, permissions: SlotHolder, coordinatesState: androidx.compose.runtime.MutableState<Float?>) {
    // Reads the ref after 200 ms, so the last write within that window is published.
    delay(200L)
    coordinatesState.value = coordinatesValue.element
    ToastUtils.handle(type, context, permissions)
}
