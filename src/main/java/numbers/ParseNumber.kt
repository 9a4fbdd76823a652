package numbers

/** The number an amount field holds, read past its grouping commas and spaces; null when it is no number. */
fun parseNumber(text: String): Double? = text.replace(",", "").replace(" ", "").trim().toDoubleOrNull()
