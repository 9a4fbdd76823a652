package app.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brisaza.fleet.view.FleetActivity
import com.brisaza.taltarix.view.TaltaRixActivity

/**
 * Shows the label of each destination that a host activity's graph reaches as the title of its toolbar
 * state. The variant names the activity: 1 FleetActivity, 2 TaltaRixActivity.
 */
class DestinationListener(private val activity: Any, private val variant: Int) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val label = destination.label?.toString() ?: return
        when (variant) {
            1 -> (activity as FleetActivity).toolbarEventsState.setText(label)
            else -> (activity as TaltaRixActivity).toolbarEventsState.setText(label)
        }
    }
}
