package validation

/** The bid sheet's price check. */
object TextChecks {
    /** A price is invalid when it is blank, not a number, or not above zero. */
    @JvmStatic fun isInvalid(text: String): Boolean = text.trim().toDoubleOrNull()?.let { it <= 0.0 } ?: true
}
