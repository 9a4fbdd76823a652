/*
 * Shows one contact's transactions and the actions around them. TransactionsScreen wraps Content
 * in a composable lambda and runs it with the composer it is given, so it can be called from code
 * that passes the composer by hand. Content loads the entries for the phone number and records the
 * newest one on the view model. Every move to another screen goes through the navigate callback
 * with a directions object and a bundle. The "you gave" and "you got" buttons go through the open
 * helper, which sets the selected entry type before navigating.
 */
package app.taltarix

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.brisaza.base.Resource
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.taltarix.R
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.view.transactionlisting.getTransactions
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.AppPreferences

/**
 * The contact's transactions, in the form its decompiled caller draws it (composer passed by hand): the balance
 * (as the listing's setUpViews loads it), "you gave" and "you got" (each opens the khata entry of its type through
 * [navigateTransaction]), the SMS alert settings, the reminder by WhatsApp or SMS ([onSendSms]), and the entries
 * with [contact], newest first.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TransactionsScreen(model: TaltaRixViewModel, preferences: AppPreferences, accoutHeading: String, contact: String?,
                       navigateTransaction: (Any?, Any?) -> Any?, onSendSms: (Any?, Any?) -> Any?, dismissEvent: () -> Any?,
                       composer: Composer, changed: Int) {
    // Only the arguments Content draws with are handed on. The lambda is then run as a plain
    // (Composer, Int) function inside the caller's composition, with 0 as its changed flags.
    val content: @Composable () -> Unit = { Content(model, accoutHeading, contact, navigateTransaction, onSendSms) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun Content(viewModel: TaltaRixViewModel, name: String, phone: String?, navigate: (Any?, Any?) -> Any?, onSendSms: (Any?, Any?) -> Any?) {
    // Entries start empty and are replaced only by a successful load, so a failed load leaves the
    // list as it was.
    var entries by remember { mutableStateOf<List<IndividualUserTransactions>>(emptyList()) }
    // The effect is keyed on phone: a new number cancels the running load and starts another,
    // while recomposing with the same number does not load again.
    LaunchedEffect(phone) {
        // The repository call runs on the IO dispatcher, and the result is applied back in the
        // effect's own context.
        val result = withContext(Dispatchers.IO) { viewModel.repository.getTransactions(phone) }
        // On failure the entries keep their earlier value, so individualTransactions is still set
        // from them, and is null while they are empty.
        if (result is Resource.Success) entries = result.data
        // The newest entry is the one the reminder and the SMS settings' sample tell of.
        viewModel.individualTransactions = entries.firstOrNull()
    }
    val context = LocalContext.current
    // The bundle must hold ACCOUNT_TYPE as the name of a SelectedEntryType constant: a missing key
    // throws at !!, and an unknown name throws from valueOf. The type is set before navigate runs,
    // so the next screen can read it.
    val open = { nav: NavDirections, bundle: Bundle ->
        viewModel.selectedTransactionTypeState.value = SelectedEntryType.valueOf(bundle.getString("ACCOUNT_TYPE")!!)
        navigate(nav, bundle)
        Unit
    }
    // Adapts onSendSms to the (type, text) form ReminderMessageSender takes, and discards its
    // result.
    val send = { type: com.brisaza.taltarix.enums.SmsType, text: String -> onSendSms(type, text); Unit }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The contact's name with "Tap for settings": a tap opens its profile (ContactActionHandler's kind 0).
        Column(Modifier.clickable {
            // Opens the contact's profile with the view model's contact in the bundle under
            // CUSTOMER_CONTACT.
            navigate(ActionOnlyNavDirections(R.id.action_taltaRixTransactionListingFragment_to_customerContactDetailFragment),
                bundleOf("CUSTOMER_CONTACT" to viewModel.contact))
        }) {
            Text(name)
            Text(stringResource(R.string.tap_for_settings))
        }
        // The balance line shows the current value of _progressAnimationAmount.
        Text("${stringResource(R.string.total_balance)}: ${viewModel._progressAnimationAmount.value}")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Kind 1 is passed for "you gave" and kind 0 for "you got"; both use the phone number,
            // or an empty string when it is null.
            Button(AccountTypeClickLambda(viewModel, open, phone.orEmpty(), name, 1)) { Text(stringResource(LedgerR.string.you_gave)) }
            Button(AccountTypeClickLambda(viewModel, open, phone.orEmpty(), name, 0)) { Text(stringResource(LedgerR.string.you_got)) }
            Button({ navigate(ActionOnlyNavDirections(R.id.action_taltaRixTransactionListingFragment_to_smsSettingsFragment), Bundle()) }) {
                Text(stringResource(LedgerR.string.sms_alert_text))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Kind 0 is passed for the WhatsApp reminder and kind 1 for the SMS reminder.
            Button(ReminderMessageSender(send, viewModel, context, 0)) { Text(stringResource(LedgerR.string.whatsapp)) }
            Button(ReminderMessageSender(send, viewModel, context, 1)) { Text(stringResource(LedgerR.string.sms)) }
            // The report goes straight to onSendSms with a null text, because send only accepts a
            // String.
            Button({ onSendSms(com.brisaza.taltarix.enums.SmsType.REPORT, null) }) { Text(stringResource(LedgerR.string.report)) }
        }
        // take(10) keeps at most the first ten characters of the date, so a shorter date shows
        // whole, and a null note shows as empty.
        entries.forEach { entry ->
            Text("${entry.transactionDate.take(10)}  ${entry.accountType}  ${entry.amount}  ${entry.note.orEmpty()}  (${entry.balance})")
        }
    }
}
