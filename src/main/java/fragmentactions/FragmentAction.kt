package fragmentactions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.base.navigateTo

// Missing from the first commit: the ledger driver listing's navigation callback (kind 14), as the fleet's
// twin screen navigates (ListingNavigationContent).

/** Runs the listing's directions from [fragment], with the bundle as their arguments when one is given. */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : (NavDirections, Bundle?) -> Unit {
    override fun invoke(directions: NavDirections, bundle: Bundle?) = fragment.navigateTo(directions, bundle)
}
