package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The confirm-amount sheet's summary: the settled total beside the sum of the rows' amounts, the sum in red while
 * it is above the total.
 */
@Composable
fun SettlementAmountSummary(modifier: Modifier, totalAmount: Int, selectedAmount: Int) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("$selectedAmount / $totalAmount", color = if (selectedAmount > totalAmount) Color.Red else Color.Unspecified)
    }
}
