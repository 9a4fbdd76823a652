package app.bookings.ui

import app.ui.n4_2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

internal class LoadingResetCoroutine(
    private val source: n4_2,
    private val loading: Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>
) {

    /**
     * Loading is cleared only after source.hide() returns. A throw leaves it set.
     */
    suspend fun run() {
        source.hide()
        loading.element.value = false
    }
}
