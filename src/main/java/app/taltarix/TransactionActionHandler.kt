/*
 * One callable class serves three roles chosen by kind. Kind 0 navigates with the given directions
 * and bundle. Kind 1 delivers a reminder through the chosen channel. Any other kind is the
 * composable body rendering TransactionsScreen, which wires instances of kinds 0 and 1 as its
 * navigation and send callbacks and a FragmentArgumentLambda of kind 1 as its dismiss callback.
 */
package app.taltarix

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.evsavan.openWhatsAppChatWithMessage
import app.evsavan.sendSms
import app.navigation.navigateWith
import com.brisaza.taltarix.R
import com.brisaza.taltarix.enums.SmsType
import com.brisaza.taltarix.view.transactionlisting.TaltaRixTransactionListingFragment

class TransactionActionHandler(
    private val fragment: TaltaRixTransactionListingFragment,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Both arguments must be a non-null NavDirections and Bundle, or the cast throws.
            fragment.navigateWith(p1 as NavDirections, p2 as Bundle)
        }
        1 -> {
            val type = p1 as SmsType
            val message = p2 as String?
            val number = fragment.contactData?.phoneNumber?.firstOrNull()
            // The chosen channel is recorded in the view model before dispatch, even when the
            // message is null.
            fragment.viewModel.smsType.value = type
            when (type) {
                SmsType.WhatsApp -> {
                    // WhatsApp and SMS act only when a message is present, targeting the contact's
                    // first stored number.
                    message?.let { fragment.openWhatsAppChatWithMessage(it, number.toString()) }
                }
                SmsType.SMS -> {
                    message?.let { fragment.sendSms(number, it) }
                }
                // REPORT ignores the message and opens the customer report with the contact's name
                // and first number as strings.
                SmsType.REPORT -> {
                    val action = ActionOnlyNavDirections(R.id.action_taltaRixTransactionListingFragment_to_customerReport)
                    val bundle = Bundle()
                    bundle.putString("ACCOUNT_NAME", fragment.contactData?.name)
                    bundle.putString("ACCOUNT_PHONE_NUMBER", fragment.contactData?.phoneNumber?.firstOrNull()?.toString())
                    fragment.navigateWith(action, bundle)
                }
                else -> {}
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer
            // Skip recomposition when nothing changed
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A missing name falls back to an empty heading, and a missing number passes a
                // null contact.
                TransactionsScreen(
                    model = fragment.viewModel,
                    preferences = fragment.errorNotifier,
                    accoutHeading = fragment.contactData?.name.orEmpty(),
                    contact = fragment.contactData?.phoneNumber?.firstOrNull(),
                    navigateTransaction = TransactionActionHandler(fragment, 0),
                    onSendSms = TransactionActionHandler(fragment, 1),
                    dismissEvent = FragmentArgumentLambda(fragment, 1),
                    composer,
                    72,
                )
            }
            // Returns Unit so this branch gives the when expression a value.
            Unit
        }
    }
}
