/*
 * Handles the buttons of a four-page cash-book onboarding, chosen by constructor argument order.
 * Callback first makes a close action, which runs the callback and then logs the page it was
 * closed on. Page state first makes a next action, which advances the shared page counter, or on
 * page 4 logs get-started and runs the callback instead.
 */
package app.cashbook.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.brisaza.cashbook.viewmodel.CashbookViewmodel

class OnboardingPageAction : () -> Unit {
    private val mode: Int
    private val callback: () -> Unit
    private val viewModel: CashbookViewmodel
    private val pageState: MutableState<Int>

    constructor(callback: () -> Unit, viewModel: CashbookViewmodel, pageState: MutableState<Int>) {
        this.mode = 0
        this.callback = callback
        this.viewModel = viewModel
        this.pageState = pageState
    }

    constructor(pageState: MutableState<Int>, viewModel: CashbookViewmodel, callback: () -> Unit) {
        this.mode = 1
        this.pageState = pageState
        this.viewModel = viewModel
        this.callback = callback
    }

    override fun invoke() {
        perform()
    }

    fun perform() {
        if (mode == 0) {
            callback.invoke()
            val bundle = Bundle()
            bundle.putString("total_pages", 4.toString())
            bundle.putString("current_page", pageState.value.toString())
            viewModel.events.logEvent("Cashbook_Onboarding_Close", bundle)
        } else if (pageState.value == 4) {
            val bundle = Bundle()
            bundle.putString("total_pages", 4.toString())
            bundle.putString("current_page", pageState.value.toString())
            viewModel.events.logEvent("Cashbook_Onboarding_GetStated_Button", bundle)
            callback.invoke()
        } else {
            val bundle = Bundle()
            bundle.putString("total_pages", 4.toString())
            bundle.putString("current_page", pageState.value.toString())
            viewModel.events.logEvent("Cashbook_Onboarding_Next_Button", bundle)
            // The page is logged before incrementing, so leaving page 2 logs current_page 2 and
            // leaves the state at 3.
            pageState.value = pageState.value + 1
        }
    }
}
