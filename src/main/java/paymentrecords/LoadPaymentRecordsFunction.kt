/*
 * Loads the current user's payment records and posts the result as an event on the view model. A
 * null user or null role ends the call without posting. The role decides which repository fetch
 * runs.
 */
package paymentrecords

import com.brisaza.menu.viewmodel.PaymentRecordViewModel
import com.brisaza.preferences.auth.Roles
import com.brisaza.preferences.auth.UserModel
import db.PaymentRecordRequest

class LoadPaymentRecordsFunction(
    private val viewModel: PaymentRecordViewModel,
    private val request: PaymentRecordRequest,
) : suspend (UserModel?) -> Unit {
    override suspend fun invoke(user: UserModel?) {
        // Returning here on null also lets `user` be treated as non-null by the fetch calls below.
        val role: Roles?      = user?.roleAsEnum() ?: return

        val loadedEvent = viewModel.mutableSingleEvent
        val repo        = viewModel.paymentRecordRepository

        // The trucker (carrier) role loads its partner payments; any other role loads driver payments.
        val result = when (role) {
            Roles.ROLE_TRUCKER  -> repo.fetchPayments(
                id        = user.id,
                requestId = request.requestId
            )

            else                -> repo.fetchDriverPayments(
                id        = user.id,
                requestId = request.requestId
            )
        }

        loadedEvent.postValue(result)
    }
}
