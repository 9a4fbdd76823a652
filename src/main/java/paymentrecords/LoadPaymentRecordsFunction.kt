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
        // A null user, or a user whose role maps to null, ends the call with nothing fetched.
        val role: Roles?      = user?.roleAsEnum() ?: return

        val loadedEvent = viewModel.mutablePaymentEvent
        val repo        = viewModel.paymentRecordRepository

        // Both carrier roles load carrier payments; any other role loads driver payments.
        val result = when (role) {
            Roles.CARRIER ,
            Roles.CARRIER_ADMIN  -> repo.fetchPayments(
                id        = user.id,
                requestId = request.requestId
            )

            else                -> repo.fetchDriverPayments(
                id        = user.id,
                requestId = request.requestId
            )
        }

        loadedEvent.h(result)
    }
}
