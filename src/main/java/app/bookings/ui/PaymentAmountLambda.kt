package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.brisaza.bookings.model.response.PaymentResponse
import com.brisaza.bookings.viewmodel.BookingsViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PaymentAmountLambda(
    payments: ArrayList<PaymentResponse>?,
    val labelRef: Ref.ObjectRef<String>,
    val viewModel: BookingsViewModel,
    val which: Int,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Exposed only as a read-only List; the ArrayList passed in is kept as is, not copied.
     */
    val payments: List<PaymentResponse>? = payments

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (which) {
            // Only the first payment is drawn; a null or empty list draws nothing.
            // labelRef is read when invoked, so its latest value is used.
            0 -> payments?.getOrNull(0)?.let { payment ->
                renderPayment(payment.amount, labelRef.element, payment.creationDate, viewModel, composer, 0x1000)
            }
            else -> payments?.getOrNull(0)?.let { payment ->
                renderPayment(payment.amount, labelRef.element, payment.creationDate, viewModel, composer, 0x1000)
            }
        }
    }
}
