/*
 * Serves as a click callback for the onboarding pager, and the constructor used fixes which
 * behaviour runs, since the two constructors differ only in parameter order. Each path logs an
 * analytics event carrying the page count and the current step as strings before acting. The step
 * MutableState belongs to the caller, so an increment here is seen by whatever reads it.
 */
package app.onboarding2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

// Onboarding button handler: closes the onboarding, or finishes it on the last page
// and otherwise moves to the next page.
class OnboardingStepAction : () -> Unit {

    /**
     * Set to 0 by the close constructor and 1 by the step constructor; nothing else changes it.
     */
    private var kind: Int = 0
    private lateinit var viewModel: TaltaRixViewModel
    private lateinit var onComplete: () -> Unit
    private lateinit var step: MutableState<Int>

    // Tracks Taltarix_Onboarding_Close and calls onComplete.
    constructor(model: TaltaRixViewModel, onComplete: () -> Unit, step: MutableState<Int>) {
        kind = 0
        viewModel = model
        this.onComplete = onComplete
        this.step = step
    }

    // Calls onComplete on the last page, otherwise advances the step.
    constructor(
        step: MutableState<Int>,
        model: TaltaRixViewModel,
        onComplete: () -> Unit
    ) {
        kind = 1
        this.step = step
        viewModel = model
        this.onComplete = onComplete
    }

    override fun invoke() = invokeStep()

    fun invokeStep() {
        when (kind) {
            0 -> {
                val args = Bundle().apply {
                    putString("total_pages", TOTAL_PAGES.toString())
                    putString("current_page", step.value.toString())
                }
                viewModel.analytics.logEvent("Taltarix_Onboarding_Close", args)
                onComplete()
            }

            else -> {
                // Only a step of exactly 4 finishes. Step 3 logs the Next event and becomes 4, and
                // the next click logs the GetStated event and calls onComplete. A step above 4
                // keeps increasing.
                if (step.value == 4) {
                    val args = Bundle().apply {
                        putString("total_pages", TOTAL_PAGES.toString())
                        putString("current_page", step.value.toString())
                    }
                    viewModel.analytics.logEvent("Taltarix_Onboarding_GetStated_Button", args)
                    onComplete()
                } else {
                    val args = Bundle().apply {
                        putString("total_pages", TOTAL_PAGES.toString())
                        putString("current_page", step.value.toString())
                    }
                    viewModel.analytics.logEvent("Taltarix_Onboarding_Next_Button", args)
                    step.value += 1
                }
            }
        }
    }

    companion object {
        /**
         * Reported as total_pages only; it is never compared with step.
         */
        private const val TOTAL_PAGES = 4
    }
}
