/*
 * Draws three labelled figures spread across one full-width row: the settlement total, the tagged
 * part, and what is left. The remainder is worked out here, not passed in.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

/** The settlement's [amount] beside the part of it the checked entries cover ([taggedAmount]) and what is left. */
@Composable
fun TaggedAmountSummary(modifier: Modifier, amount: Int, taggedAmount: Int) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("${stringResource(R.string.total_amount)}: $amount")
        Text("${stringResource(R.string.tagged_amount)}: $taggedAmount")
        // The remainder is amount minus taggedAmount with no clamping. For example, 500 and 320
        // give 180, and a tagged sum above the total shows as a negative number.
        Text("${stringResource(R.string.untagged_amount)}: ${amount - taggedAmount}")
    }
}
