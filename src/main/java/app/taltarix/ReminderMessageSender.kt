/*
 * Builds a localized payment-reminder text from the view model's current contact and transaction,
 * then hands it with a channel type to the onSend callback. Kind 0 picks WhatsApp and any other
 * kind picks SMS. Both branches build an identical message and differ only in the type passed.
 */
package app.taltarix

import android.content.Context
import app.evsavan.formatInteger
import localization.getLocalizedString
import com.brisaza.taltarix.enums.SmsType
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.enums.AccountEntryType
import kotlin.math.absoluteValue

class ReminderMessageSender(
    private val onSend: (SmsType, String) -> Unit,
    private val model: TaltaRixViewModel,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val type = SmsType.WhatsApp
                val message = getLocalizedString(
                    (if (model.individualTransactions?.accountEntryType == AccountEntryType.DEBIT) {
                        R.string.sms_message_text_gave
                    } else {
                        R.string.sms_message_text_got
                    }),
                    context,
                    model.getLocale(),
                    model.contact?.name ?: "",
                    model.individualTransactions?.balance?.absoluteValue?.formatInteger() ?: "",
                    model.individualTransactions?.amount?.absoluteValue?.formatInteger() ?: "",
                    )

                // Delivery is left to the callback; this class only chooses the channel and text.
                onSend(type, message)
            }
            else -> {
                val type = SmsType.SMS
                val message = getLocalizedString(
                    (if (model.individualTransactions?.accountEntryType == AccountEntryType.DEBIT) {
                        R.string.sms_message_text_gave
                    } else {
                        R.string.sms_message_text_got
                    }),
                    context,
                    model.getLocale(),
                    model.contact?.name ?: "",
                    model.individualTransactions?.balance?.absoluteValue?.formatInteger() ?: "",
                    model.individualTransactions?.amount?.absoluteValue?.formatInteger() ?: "",
                    )

                onSend(type, message)
            }
        }
    }

}
