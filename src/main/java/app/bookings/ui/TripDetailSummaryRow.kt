/*
 * Renders a trip-detail summary row: a currency amount above a label, with an arrow icon at the
 * row's far end. Kind 0 shows the amount in red with the expense label; every other kind shows it
 * in green with the revenue label. The arrow is flipped horizontally while isExpanded is true. The
 * class implements the compiled (Composer, Int) form of a composable lambda and runs renderContent
 * with the caller's composer.
 */
package app.bookings.ui

import app.ledger.ui.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui3.UiUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.R.drawable
import formatting.NumberFormatter
import money.CurrencyFormatter

class TripDetailSummaryRow(private val isExpanded: Boolean,private val amount: Double,private val fragment: TripDetailFragment,private val kind: Int): Function2<Composer, Int, Unit>{
    // The composable body compiles to a (Composer, Int) function and runs with the caller's composer.
    private val content: @Composable () -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * This must run inside composition, since it reads dimension and string resources and emits layout
 * nodes.
 */
@Composable
fun renderContent()
    {
        // Both kinds of row share the same 12sdp padding.
        val padding = Modifier.padding(dimensionResource(id = dimen._12sdp))
        // Only 0 selects the expense row; any other value, such as 1 or -1, falls to the revenue
        // row.
        when(kind)
        {
            0->  Row(modifier = padding, horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    // The amount is formatted first and then joined with the currency read from
                    // the fragment's view model preferences on each composition.
                    g_2.e(
                        CurrencyFormatter.withCurrency(
                            NumberFormatter.formatAmount(amount),
                            fragment.viewModel.preferences.currency
                        ),
                        textColor = color.red_color
                    )
                    // The receiver here is the Column's scope, so the spacer's modifier is built
                    // from that scope.
                    Spacer(UiUtils.weightModifier(this, Modifier))
                    g_2.j(stringResource(id = string.expense))
                }

                // Mirrored horizontally when expanded.
                b_2.u(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .scale(if (isExpanded) -1.0f else 1.0f, 1.0f),
                    drawable.ic_arrow_right
                )

            }
            else ->  Row(modifier = padding, horizontalArrangement = Arrangement.SpaceBetween) {
                // This row matches the expense row except for the green color and the revenue
                // label.
                Column {
                    g_2.e(
                        CurrencyFormatter.withCurrency(
                            NumberFormatter.formatAmount(amount),
                            fragment.viewModel.preferences.currency
                        ),
                        textColor = color.green_color
                    )
                    Spacer(UiUtils.weightModifier(this, Modifier))
                    g_2.j(stringResource(id = string.revenue))
                }

                // This uses the same arrow and flip rule as the expense row, centred vertically
                // within the row.
                b_2.u(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .scale(if (isExpanded) -1.0f else 1.0f, 1.0f),
                    drawable.ic_arrow_right
                )

            }
        }
    }
}
