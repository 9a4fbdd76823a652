package callbacks

import com.brisaza.taltarix.view.TaltaRixActivity

/**
 * The text callback that TaltaRixContentLambda hands to the toolbar. Kind 17 opens the SMS settings when the
 * SMS alert entry is picked, as kind 17 of app.cashbook.sheets.CallbackDispatcher does for its string id;
 * every other text is ignored.
 */
class ActivityCallbacks(val activity: TaltaRixActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (kind == 17 && p1 == activity.getString(com.brisaza.ledgercommon.R.string.sms_alert_text)) {
            activity.navController.navigate(
                com.brisaza.taltarix.R.id.action_taltaRixTransactionListingFragment_to_smsSettingsFragment,
            )
        }
    }
}
