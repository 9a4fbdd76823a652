/*
 * Rounds the slider state's Float with Preconditions.roundToInt and submits the result through
 * BidSubmitter.submit.
 */
package app.customer.ui

import androidx.compose.runtime.MutableState
import n7.Preconditions
import app.compose.lambda.BidSubmitter
import app.compose.lambda.submit

suspend fun sliderRoundingUpdate(slider: BidSubmitter, value: MutableState<Float>) {
    val rounded = Preconditions.roundToInt(value.value)
    BidSubmitter.submit(slider, rounded)
}
