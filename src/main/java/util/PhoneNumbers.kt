package util

import formatting.formatPhoneNumber

// A driver's number as the cards show it (formatting's
// formatPhoneNumber, the country's international form).
object PhoneNumbers {
    fun format(phoneNumber: String?): String = formatPhoneNumber(phoneNumber)
}
