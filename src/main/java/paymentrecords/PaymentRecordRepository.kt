package paymentrecords

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.menu.gateway.PaymentRecordGateway

/**
 * The carrier's or the driver's earnings over the last requestId days (PaymentRecordGateway). The
 * gateway is built on first use.
 */
class PaymentRecordRepository(
    internal val gateway: ServiceCreator,
    private val coreHelper: CoreHelper,
) {
    internal val paymentGateway: Lazy<PaymentRecordGateway> =
        lazy { gateway.create(PaymentRecordGateway::class.java) }

    suspend fun fetchPayments(id: Int, requestId: Int) =
        coreHelper.fetchResponseData { paymentGateway.value.fetchPaymentRecords(id, requestId) }

    suspend fun fetchDriverPayments(id: Int, requestId: Int) =
        coreHelper.fetchResponseData { paymentGateway.value.fetchDriverPaymentRecord(id, requestId) }
}
