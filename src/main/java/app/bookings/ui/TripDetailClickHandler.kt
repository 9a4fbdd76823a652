/*
 * On invoke, passes the shared state and a TripDetailLambda to b_2.Z1; index 0 gives the lambda 0,
 * and every other index gives it 1.
 */
package app.bookings.ui

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.bookings.view.TripDetailFragment
import androidx.compose.runtime.MutableState

internal class TripDetailClickHandler(
    private val state: androidx.compose.runtime.MutableState<Boolean>,
    private val fragment: TripDetailFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> b_2.Z1(state, TripDetailLambda(fragment, 0))
            else -> b_2.Z1(state, TripDetailLambda(fragment, 1))
        }
    }
}
