package core

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brisaza.onboarding.views.OnBoardingActivity

/** Shows each onboarding destination's label as the title of the activity's toolbar. */
class ActivityNavListener(private val activity: OnBoardingActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        destination.label?.let { activity.toolbarEventsObserver.setTitle(it.toString()) }
    }
}
