package app.fleet.ui

import com.brisaza.fleet.view.AddDriverFragment
import u4.d0_2

/** Navigates from the add driver screen with the given directions. */
internal class AddDriverNavigateAction(
    private val fragment: AddDriverFragment,
    private val navDirection: d0_2,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches make the same B1 call with null as the last argument, so the variant has
        // no effect here.
        when (variant) {
            0 -> q5.j0.B1(fragment, navDirection, null)
            else -> q5.j0.B1(fragment, navDirection, null)
        }
    }
}
