// Stand-in for the app's price text under a shrunk package (p5.formatPrice): the currency's name (a string
// resource) before the formatted amount.
package p5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun formatPrice(amount: String, currencyRes: Int): String = stringResource(currencyRes) + " " + amount
