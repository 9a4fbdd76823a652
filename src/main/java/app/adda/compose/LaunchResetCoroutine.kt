/*
 * Starts the loading reset as a new coroutine in the caller's scope, so the caller returns before
 * both states finish and the flag clears.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts [loadingResetCoroutine] in [scope] without waiting for it. */
internal fun launchResetCoroutine(
    scope: CoroutineScope,
    first: n4_2,
    second: n4_2,
    loadingRef: Ref.ObjectRef<MutableState<Boolean>>
) {
    scope.launch { loadingResetCoroutine(first, second, loadingRef) }
}
