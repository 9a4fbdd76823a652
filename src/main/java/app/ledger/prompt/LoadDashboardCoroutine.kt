/*
 * Suspends on vehicleState.c() first, and only after it returns marks content loaded, clears the
 * refresh flag and marks the tip seen, so an exception from c() leaves all three untouched.
 */
package app.ledger.prompt

import androidx.compose.runtime.MutableState

import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel

import app.ui.n4_2
import app.ui.c

suspend fun LoadDashboardCoroutine(
    vehicleState: n4_2,
    contentLoaded: MutableState<Boolean>,
    refreshState: MutableState<Boolean>,
    viewModel: LedgerDashboardViewModel) {
    vehicleState.c()
    contentLoaded.value = true
    refreshState.value = false
    viewModel.tipManager.markTipSeen()
}
