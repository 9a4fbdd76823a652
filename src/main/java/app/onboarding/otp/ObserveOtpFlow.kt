/*
 * Watches the user preference flow with an ObserveOtpCollector.
 */
package app.onboarding.otp

import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveOtpFlow(
    private val viewModel: OtpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous collector run whenever a new value arrives.
        viewModel.preferenceManager
            .userFlow()
            .collectLatest(ObserveOtpCollector(viewModel))
    }
}
