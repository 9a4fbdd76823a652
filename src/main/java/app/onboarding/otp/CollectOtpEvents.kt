/*
 * Collects the user preference flow into a MultiModeCollector bound to the OTP repository,
 * suspending while that flow emits.
 */
package app.onboarding.otp

import app.view.MultiModeCollector
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class CollectOtpEvents(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.otpRepository
            .userPreferenceManager
            .userFlow()
            .collect(
                MultiModeCollector(viewModel.otpRepository, 12)
            )
    }
}
