/*
 * Handles a tap that opens the entry screen for one contact. It logs an analytics event carrying
 * the contact's phone number and name, then navigates with a bundle that also names the account
 * type.
 */
package app.taltarix

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

class AccountTypeClickLambda(
    private val viewModel: TaltaRixViewModel,
    private val onNavigate: (NavDirections, Bundle) -> Unit,
    private val phoneNumber: String,
    private val fullName: String,
    private val clickType: Int,
) : Function0<Unit> {

    override fun invoke() {
        // clickType 0 maps to LIABILITY with the You_Get event; every other value, negatives
        // included, maps to ASSET with the You_Gave event.
        when (clickType) {
            0 -> invokeInternal("Taltarix_You_Get_Click", "LIABILITY")
            else -> invokeInternal("Taltarix_You_Gave_Click", "ASSET")
        }
    }

    private fun invokeInternal(event: String, accountType: String) {
        val bundle = Bundle().apply {
            putString("phone_number", phoneNumber)
            putString("full_name", fullName)
        }
        viewModel.analytics.logEvent(event, bundle)

        val nav = ActionOnlyNavDirections(R.id.action_taltaRixTransactionListingFragment_to_taltaRixEntryFragment)
        // A separate bundle is built because the navigation arguments use different keys from the
        // analytics bundle.
        val transitionBundle = Bundle().apply {
            putString("ACCOUNT_TYPE", accountType)
            putString("ACCOUNT_NAME", fullName)
            putString("ACCOUNT_PHONE_NUMBER", phoneNumber)
        }
        onNavigate(nav, transitionBundle)
    }
}
