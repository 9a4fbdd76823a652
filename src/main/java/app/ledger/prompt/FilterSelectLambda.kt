/*
 * Click handler that writes a choice into the shared filterState and then records it through the
 * dashboard view model, with the variant picking which. Because filterState holds Any?, variants 0
 * to 2 store true, 3 to 5 store a DigitiseFilterTypes value and the rest store a
 * PaymentFilterTypes value, so anything reading it must accept each kind. Each tip variant clears
 * its own show flag on the view model.
 */
package app.ledger.prompt

import com.brisaza.common.model.DigitiseFilterTypes
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel

import app.ledger2.LedgerTipDetailInit
import app.ledger2.LedgerTipsCollector

import androidx.compose.runtime.MutableState

class FilterSelectLambda(
    private val filterState: MutableState<Any?>,
    private val viewModel: LedgerDashboardViewModel,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                filterState.value = true
                val repository = viewModel.tipManager
                // Variants 0 and 1 wrap the tip manager, with a null second argument, in a job
                // object for ok.n_2.D0. Variant 0 clears showFirstTip after that call, while
                // variant 1 clears showSecondTip before it.
                ok.n_2.D0(LedgerTipDetailInit(repository, null))
                viewModel.showFirstTip.value = false
            }

            1 -> {
                filterState.value = true
                viewModel.showSecondTip.value = false
                val repository = viewModel.tipManager
                ok.n_2.D0(LedgerTipsCollector(repository, null))
            }

            2 -> {
                filterState.value = true
                viewModel.showThirdTip.value = false
                // Unlike variants 0 and 1, the third tip is recorded by calling markTipSeen
                // directly rather than through D0.
                viewModel.tipManager.markTipSeen()
            }

            3 -> {
                filterState.value = DigitiseFilterTypes.BOTH
                // Each filter variant pairs its enum value with a fixed label for b_2.y1. For
                // example, variant 4 stores TIN and passes truck_it_in_trips.
                com.facebook.imagepipeline.nativecode.b_2.y1("all_trips", viewModel)
            }

            4 -> {
                filterState.value = DigitiseFilterTypes.TIN
                com.facebook.imagepipeline.nativecode.b_2.y1("truck_it_in_trips", viewModel)
            }

            5 -> {
                filterState.value = DigitiseFilterTypes.NON_TIN
                com.facebook.imagepipeline.nativecode.b_2.y1("non_tin_trips", viewModel)
            }

            6 -> {
                filterState.value =
                    PaymentFilterTypes.BOTH
                com.facebook.imagepipeline.nativecode.b_2.y1("cash_and_credit_both", viewModel)
            }

            7 -> {
                filterState.value = PaymentFilterTypes.CREDIT
                com.facebook.imagepipeline.nativecode.b_2.y1("credit", viewModel)
            }

           else -> {
                // Any variant of 8 or more, or below 0, falls here and selects CASH.
                filterState.value = PaymentFilterTypes.CASH
                com.facebook.imagepipeline.nativecode.b_2.y1("cash", viewModel)
            }
        }
    }
}
