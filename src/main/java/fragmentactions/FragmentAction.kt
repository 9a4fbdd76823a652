package fragmentactions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import app.session.SmsSettingsAction
import app.ui.base.navigateTo
import com.brisaza.taltarix.view.settings.SmsSettingsFragment
import cynotor.smsSettingsViewModel
import kotlinx.coroutines.launch

// The ledger driver listing's navigation callback (kind 14), as the fleet's
// twin screen navigates (ListingNavigationContent), and the SMS settings' language pick (kind 19).

/**
 * Kind 19 saves the picked SMS language's code (the first value; SmsLanguageContent's picker); any other
 * kind runs the listing's directions from [fragment], with the bundle as their arguments when one is given.
 */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = when (kind) {
        19 -> {
            val settings = fragment as SmsSettingsFragment
            val store = settings.smsSettingsViewModel().preferencesRepository
            settings.lifecycleScope.launch { SmsSettingsAction(store, first as String).run(this) }
            Unit
        }
        else -> fragment.navigateTo(first as NavDirections, second as Bundle?)
    }
}
