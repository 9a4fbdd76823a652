package util

import formatting.formatPhoneNumber

// Missing from the first commit under this name: a driver's number as the cards show it (formatting's
// formatPhoneNumber, the country's international form).
object PhoneNumbers {
    fun format(phoneNumber: String?): String = formatPhoneNumber(phoneNumber)
}
