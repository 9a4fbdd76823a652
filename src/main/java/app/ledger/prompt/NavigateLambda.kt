/*
 * Navigation callback that forwards the given directions and optional bundle, unchanged, to
 * q5.j0.B1 together with the held fragment; every variant value makes this same call.
 */
package app.ledger.prompt

import android.os.Bundle

import androidx.navigation.NavDirections

import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment

class NavigateLambda(
    private val fragment: LedgerDashboardFragment,
    private val variant: Int,
) : (NavDirections, Bundle?) -> Unit {
    override fun invoke(navDir: NavDirections, args: Bundle?) {
        when (variant) {
            0 -> q5.j0.B1(fragment, navDir, args)
            else -> q5.j0.B1(fragment, navDir, args)
        }
    }
}
