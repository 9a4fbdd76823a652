/*
 * Callback that stores a value computed from the received layout coordinates, plus the constant
 * stateValue, in the shared float reference, overwriting it on each call.
 */
package app.customer.ui

import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.LayoutCoordinates

class OffsetCoordinatesHandler(private val coordinatesObject: Ref.FloatRef, private val stateValue: Float, private val stepState: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val coordinates = p1 as LayoutCoordinates
        // Position read from the layout coordinates, shifted by stateValue
        coordinatesObject.element = e1.c_2.e(androidx.compose.ui.layout.a_2.n(coordinates)) + stateValue
    }
}
