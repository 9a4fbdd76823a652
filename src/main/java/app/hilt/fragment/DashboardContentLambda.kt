/*
 * Composable content chosen by kind: kind 0 hands the state and dashboard view model to b_2.n1,
 * and every other kind hands the same pair to b_2.t1.
 */
package app.hilt.fragment

import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import androidx.compose.runtime.MutableState

class DashboardContentLambda(
    private val state: MutableState<Any?>,
    private val viewModel: LedgerDashboardViewModel,
    // change flags of the calling composition
    private val changed: Int,
    private val kind: Int
) {

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                b_2.n1(state, viewModel)
            }

            else -> {
                b_2.t1(state, viewModel)
            }
        }
    }
}
