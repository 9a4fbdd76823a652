package app.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** A navigation action: the action id, and the arguments callers put in [bundle]. */
class NavAction(actionId: Int) : NavDirections by ActionOnlyNavDirections(actionId) {
    val bundle = Bundle()
    override val arguments: Bundle get() = bundle
}
