/*
 * Turns an incoming numeric value into a coroutine launch on the captured scope. kind picks one of
 * three routines, each given holder and state: 0 runs sliderRoundingUpdate, 1 runs
 * RoundedValueEmitter, and any other kind runs VehicleBidWidthSync.
 */
package app.customer.ui

import app.di2.ComposeCoroutineUtils
import app.flow3.RoundedValueEmitter
import app.adda.compose.VehicleBidWidthSync
import gn.ValueCallback
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.compose.lambda.BidSubmitter

class IntActionHandler(val scope: CoroutineScope, val holder: BidSubmitter, val state: MutableState<Float>, val kind: Int) : ValueCallback<Any?, Unit> {
    /**
     * A value that is not a Number throws ClassCastException. toInt truncates, so 1.7 becomes 1
     * and triggers a launch, while 0.9 becomes 0 and does nothing.
     */
    override fun invoke(value: Any?) { this.dispatch((value as Number).toInt()) }
    fun dispatch(i: Int) {
        when (this.kind) {
            0 -> if (1 == i) ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { sliderRoundingUpdate(holder, state) }, 3)
            1 -> if (1 == i) ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { RoundedValueEmitter(holder, state)() }, 3)
            else -> if (1 == i) ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, { VehicleBidWidthSync(holder, state).run() }, 3)
        }
    }
}
