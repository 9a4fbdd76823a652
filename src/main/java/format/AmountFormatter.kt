package format

import currency.Currency

/** The amount formatter the tonnage bid's total calls with its composer by hand: the entry screens' [formatAmount]. */
object AmountFormatter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatAmount(amount: Int, currency: Currency, composer: Any?): String = format.formatAmount(amount, currency)
}
