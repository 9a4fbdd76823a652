package formatting

import androidx.compose.runtime.Composable
import currency.Currency
import currency.currencyLabel

/** An amount after its currency's label, as "Rs 1250". */
@Composable
fun amountWithCurrency(amount: String, currency: Currency) = currencyLabel(currency) + " " + amount
