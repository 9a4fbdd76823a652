package price

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** An amount after the label of its currency (a string resource), as "Rs 1250". */
@Composable
fun priceText(amount: String, currencyRes: Int) = stringResource(currencyRes) + " " + amount
