package app.adda.compose

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlin.jvm.internal.Ref

/** Runs [n4_2.c] on both states in turn, then clears the flag held by [loadingRef]. */
internal suspend fun loadingResetCoroutine(
    first: n4_2,
    second: n4_2,
    loadingRef: Ref.ObjectRef<MutableState<Boolean>>
) {
    first.c()
    second.c()
    // Cleared only after both calls return; a throw or cancellation leaves the flag true.
    loadingRef.element.value = false
}
