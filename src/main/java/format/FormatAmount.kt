package format

import currency.Currency

/** An amount as the entry screens show it: grouped digits after the currency's code. */
fun formatAmount(amount: Int, currency: Currency): String = currency.name + " " + amounts.formatAmount(amount)
