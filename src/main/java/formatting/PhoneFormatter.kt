package formatting

// The phone field's length rule (the add-driver form keeps at most 11 digits).
object PhoneFormatter {
    /** [text] cut to its first [max] characters. */
    @JvmStatic
    fun limitDigits(max: Int, text: String): String = text.take(max)
}
