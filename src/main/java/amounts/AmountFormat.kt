package amounts

import java.text.NumberFormat

/** An amount as the screens show it, with the locale's thousands separators (12,345). */
fun formatAmount(amount: Int): String = NumberFormat.getIntegerInstance().format(amount)
