package formatting

import app.phone.PhoneNumberFormatter

// A phone number in international form, read as a Pakistani number (the app's
// default country) unless it carries its own country code; a number that can't be read is shown as it is.
fun formatPhoneNumber(phoneNumber: String?): String = phoneNumber?.let { PhoneNumberFormatter.format("PK", it) }.orEmpty()
