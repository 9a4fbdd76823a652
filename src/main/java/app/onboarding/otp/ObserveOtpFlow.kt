package app.onboarding.otp

import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveOtpFlow(
    private val viewModel: OtpViewModel
) {
    /**
     * collectLatest cancels work on an older value as soon as a newer one arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.otpSource
            .observe()
            .collectLatest(ObserveOtpCollector(viewModel))
    }
}
