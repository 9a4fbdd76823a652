/*
 * Click handler that opens the payable/receivable screen through the injected navigator and then,
 * if that side's tip is still pending, records it as seen and starts the matching tip job through
 * ok.n_2.D0. Variant 0 is the payable side and any other value is the receivable side. The two
 * differ only in the IS_PAYABLE flag, the view-model flags they touch and the job class.
 */
package app.ledger.prompt

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel

import app.ledger2.LedgerPayableTipSender
import app.ledger2.LedgerReceivableTipJob

class PayableReceivableNavLambda(
    private val navigator: (NavDirections, Bundle) -> Unit,
    private val viewModel: LedgerDashboardViewModel,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                navigator(
                    ActionOnlyNavDirections(R.id.action_LedgerHome_to_payableReceivableFragment),
                    Bundle().apply {
                        putBoolean("IS_PAYABLE", true)
                    }
                )
                // Navigation always happens first. The tip work runs only while pending is true,
                // and because it is cleared here, a second click skips the job, so the job is
                // queued once per pending period.
                if (viewModel.payableTipPending.value) {
                    viewModel.payableTipPending.value = false
                    viewModel.payableTipSeen.value = true
                    val repository = viewModel.tipManager
                    ok.n_2.D0(LedgerPayableTipSender(repository, null))
                }
            }
            else -> {
                navigator(
                    ActionOnlyNavDirections(R.id.action_LedgerHome_to_payableReceivableFragment),
                    Bundle().apply {
                        putBoolean("IS_PAYABLE", false)
                    }
                )
                if (viewModel.receivableTipPending.value) {
                    viewModel.receivableTipPending.value = false
                    viewModel.receivableTipSeen.value = true
                    val repository = viewModel.tipManager
                    ok.n_2.D0(LedgerReceivableTipJob(repository, null))
                }
            }
        }
    }
}
