package app.math

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount rounded half up to the two decimals the ledger shows: 10.005 gives 10.01. */
fun roundAmount(amount: Double): Double = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
