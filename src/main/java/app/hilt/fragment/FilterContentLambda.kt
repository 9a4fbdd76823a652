/*
 * Composable filter screen body: kind 0 draws the fragment's FilterContent directly, and any other
 * kind wraps it in a Surface.
 */
package app.hilt.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisaza.ledger.filter.LedgerFiltersFragment

class FilterContentLambda(
    private val fragment: LedgerFiltersFragment,
    private val kind: Int
) {

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                fragment.FilterContent()
            }
            else -> {
                Surface(
                    modifier = androidx.compose.animation.a_2.a(z0.n_2.b)
                ) {
                    // A fresh kind-0 instance is used inside, so the wrapping happens only once.
                    FilterContentLambda(fragment, 0).renderContent()
                }
            }
        }
    }
}
