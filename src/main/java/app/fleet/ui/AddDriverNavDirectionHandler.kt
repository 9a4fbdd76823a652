/*
 * Receives a picked d0_2 direction and calls b_2.Z1 with formState and a new
 * AddDriverNavigateAction built for that direction. Variant 0 gives the action variant 0, and any
 * other value gives it variant 1.
 */
package app.fleet.ui

import com.brisaza.fleet.view.AddDriverFragment
import u4.d0_2

/** Runs the navigation for the picked directions together with [formState]. */
internal class AddDriverNavDirectionHandler(
    private val formState: androidx.compose.runtime.MutableState<Long>,
    private val fragment: AddDriverFragment,
    private val variant: Int,
) : Function1<d0_2, Unit> {
    override fun invoke(navDirection: d0_2) {
        when (variant) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(formState, AddDriverNavigateAction(fragment, navDirection, 0))
            else -> com.facebook.imagepipeline.nativecode.b_2.Z1(formState, AddDriverNavigateAction(fragment, navDirection, 1))
        }
    }
}
