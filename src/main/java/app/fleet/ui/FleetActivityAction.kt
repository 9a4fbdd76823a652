/*
 * Runs one of three FleetActivity toolbar callbacks, picked by variant. Variant 0 calls
 * onBackPressed, and 1 dials support and then logs a Helpline_Call event. Any other value sets
 * menuRequested to true through j.
 */
package app.fleet.ui

import app.evsavan.dialSupport
import com.brisaza.fleet.view.FleetActivity
import com.brisaza.fleet.viewmodel.ManageFleetViewModel

/** Toolbar actions of [FleetActivity]: back, helpline call and the third toolbar action. */
internal class FleetActivityAction(private val activity: FleetActivity, private val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> activity.onBackPressed()
            1 -> {
                // Dialing comes first, so if dialSupport throws, the event is not logged.
                activity.dialSupport()
                (activity.viewModelDelegate.value as ManageFleetViewModel).events.logEvent("Helpline_Call", null)
            }
            else -> activity.toolbarEventsState.menuRequested.j(true)
        }
    }
}
