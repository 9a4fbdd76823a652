/*
 * Loops while the scope is active, every three seconds calling f(j(), 1f) unless j() is 2, in
 * which case it calls f(0, 0f).
 */
package app.onboarding

import ea.f
import ea.j
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollOtp(coroutineScope: CoroutineScope, viewModel: ea.q_2) {
    try {
        // Wait 3 seconds before each step
        while (coroutineScope.isActive) {
            delay(3000)
            if (viewModel.j() != 2)
                viewModel.f(viewModel.j(), 1f)
            else {
                viewModel.f(0, 0f)
            }
        }
    } catch (exception: Exception) {
        // Cancellation inside delay throws CancellationException, which lands here, so the loop
        // ends without rethrowing.
        exception.printStackTrace()
    }
}
