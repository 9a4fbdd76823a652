/*
 * Reacts to a yes/no result for the transaction listing fragment. A kind of 0 opens the customer
 * contact detail screen, passing the fragment's contact as a parcelable. Any other kind opens the
 * phone dialer for the contact's first number. Both branches act only when the result is exactly
 * true, so false and null do nothing.
 */
package app.taltarix

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.navigateWith
import app.phone.PhoneNumberFormatter
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.transactionlisting.TaltaRixTransactionListingFragment

class ContactActionHandler(
    private val fragment: TaltaRixTransactionListingFragment,
    private val kind: Int,
) : (Boolean?) -> Unit {
    override fun invoke(accepted: Boolean?) {
        when (kind) {
            0 -> {
                if (accepted == true) {
                    val action = ActionOnlyNavDirections(R.id.action_taltaRixTransactionListingFragment_to_customerContactDetailFragment)
                    val bundle = Bundle()
                    bundle.putParcelable("CUSTOMER_CONTACT", fragment.contactData)
                    fragment.navigateWith(action, bundle)
                }
            }
            else -> {
                if (accepted == true) {
                    val sendDialIntent = Intent(Intent.ACTION_DIAL)
                    // The first stored number is formatted for region "PK" and stripped of spaces.
                    // A missing contact, a missing number list or an empty list all fall back to
                    // the fixed string instead.
                    val number = fragment.contactData?.phoneNumber?.firstOrNull()
                        ?.let { PhoneNumberFormatter.format("PK", it).replace(" ", "") }
                        ?: "+920000000000"
                    sendDialIntent.data = Uri.parse("tel:$number")
                    // ACTION_DIAL only pre-fills the dialer and places no call itself.
                    fragment.startActivity(sendDialIntent)
                }
            }
        }
    }
}
