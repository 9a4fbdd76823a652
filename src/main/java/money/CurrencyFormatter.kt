package money

import androidx.compose.runtime.Composable
import currency.Currency
import currency.currencyLabel

/** An amount's text with its currency, as the trip's totals show it. */
object CurrencyFormatter {
    /** The currency's label before the amount ("Rs 1,500"). */
    @Composable
    fun withCurrency(amount: String, unit: Currency): String = "${currencyLabel(unit)} $amount"
}
