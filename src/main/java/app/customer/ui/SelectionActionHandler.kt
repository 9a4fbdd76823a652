/*
 * Bridges focus events into a held Float state. On each FocusState it copies holder.l into state,
 * then runs a publish step with the event, scope and source. That step runs either inline or from
 * a coroutine launched on scope.
 */
package app.customer.ui

import app.di2.ComposeCoroutineUtils
import app.ledger.ui.LedgerScreens
import androidx.compose.ui.focus.FocusState
import gn.ValueCallback
import holders.SlotHolder
import kotlin.jvm.internal.v_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectionActionHandler(val holder: v_2, val scope: CoroutineScope, val source: SlotHolder, val state:
MutableState<Float?>, val kind: Int) : ValueCallback<FocusState, Unit> {
    /**
     * The secondary constructor accepts scope before holder and only reorders them for the primary
     * one.
     */
    constructor(scope: CoroutineScope, holder: v_2, source: SlotHolder, state: MutableState<Float?>, kind: Int) : this(holder, scope, source, state, kind)

    override fun invoke(event: FocusState) { this.onSelect(event) }
    fun onSelect(event: FocusState) {
        // Kinds 0..3 publish the held value after a delay; any other kind publishes it at once
        when (this.kind) {
            // Kind 0 uses DelayedValueCoroutine. Kinds 1 to 3 wrap the publishFloatDelayed,
            // publishRateDelayed and publishAmountDelayed helpers, whose bodies are identical.
            0 -> ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, DelayedValueCoroutine(this.holder, event, this.scope, this.source, this.state), 3)
            1 -> ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { publishFloatDelayed(holder, event, scope, source, state) }, 3)
            2 -> ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { publishRateDelayed(holder, event, scope, source, state) }, 3)
            3 -> ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { publishAmountDelayed(holder, event, scope, source, state) }, 3)
            else -> {
                // The inline path writes state before launchOnFocus, the same order the delayed
                // helpers follow.
                this.state.setValue(this.holder.l)
                LedgerScreens.launchOnFocus(event, this.scope, this.source)
            }
        }
    }
}
