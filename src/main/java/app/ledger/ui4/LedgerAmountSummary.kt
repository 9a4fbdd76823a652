/*
 * Renders the amount summary of one ledger entry in one of two layouts, chosen by mode. Mode 0
 * shows a two-color label with the remaining amount, which is the entry amount minus
 * settledAmount. Any other mode lays out a row with the tagged and untagged labels on the left and
 * their formatted values on the right. The tagged value is the sum of the linked transactions, and
 * the untagged value is the rest of the entry amount.
 */
package app.ledger.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.evsavan.formatInteger
import app.ledger.ui.AmountText
import app.ledger.ui.HeaderText
import app.compose.errors.showTwoColorText
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

internal class LedgerAmountSummary(
    val response: LedgerDetailsResponse,
    // 0 shows the remaining amount, any other value the tagged and untagged totals.
    val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // The subtraction runs before toInt, so any fraction is dropped only once, at the
                // end. For example, 1500.75 minus 500.25 gives 1000.5, which is shown as 1000.
                showTwoColorText(colorStringId = R.color.light_gray_text_color,
                    colorStringId2 = R.color.red,
                    displayString = stringResource(R.string.remaining),
                    dynamicString = stringResource(
                        R.string.rs_with_amount,
                        formatInteger(response.amount.minus(response.settledAmount).toInt())
                    )
                )
            }

            else -> {

                // The labels column takes weight 1, so it fills the free width and pushes the
                // amounts column to the row's end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = dimensionResource(id = SdpR.dimen._12sdp))
                        .padding(horizontal = dimensionResource(id = SdpR.dimen._16sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        HeaderText(value = stringResource(id = LedgerCommonR.string.tagged_amount))
                        // This must keep the same height as the 12.dp spacer in the amounts
                        // column, so each label stays level with its value.
                        Spacer(modifier = Modifier.height(12.dp))
                        HeaderText(value = stringResource(id = LedgerCommonR.string.untagged_amount))
                    }
                    // The tagged total is summed from each linked transaction after truncating it
                    // with toInt, so fractions are lost per item: 10.9 plus 10.9 gives 20, not 21.
                    // A null list leaves the total at 0.
                    var taggedAmount = 0
                    response.linkedTransactionsDto?.forEach {
                        taggedAmount =
                            taggedAmount.plus(it.transactionAmount.toInt())
                    }
                    // The values are end-aligned and get a small vertical padding of their own.
                    Column(
                        modifier = Modifier.padding(vertical = dimensionResource(id = SdpR.dimen._4sdp)),
                        horizontalAlignment = Alignment.End
                    ) {
                        AmountText(
                            stringResource(
                                R.string.rs_with_amount,
                                formatInteger(taggedAmount)
                            )
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        // The entry amount is truncated before the tagged total is taken away. For
                        // example, amount 1000 with a tagged total of 1200 gives -200.
                        val untaggedAmount = response.amount.toInt() - taggedAmount
                        // A negative difference is shown as its absolute value.
                        AmountText(
                            stringResource(
                                R.string.rs_with_amount,
                                formatInteger(if (untaggedAmount < 0) untaggedAmount.unaryMinus() else untaggedAmount)
                            )
                        )
                    }
                }
            }
        }

    }

}
