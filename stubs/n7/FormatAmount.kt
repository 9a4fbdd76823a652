// Stand-in for the app's amount formatter under a shrunk package (n7.formatAmount): a whole amount without
// decimals, any other with two (1250.0 gives "1250", 1250.5 gives "1250.50").
package n7

fun formatAmount(amount: Double): String = if (amount % 1.0 == 0.0) "%.0f".format(amount) else "%.2f".format(amount)
