package formatting

import java.text.DecimalFormat

/** Amounts as the trip screens show them. */
object NumberFormatter {
    /** With thousands separators and at most two decimals: 12345.5 gives "12,345.5", 1500.0 gives "1,500". */
    @JvmStatic
    fun formatAmount(amount: Double): String = DecimalFormat("#,##0.##").format(amount)
}
