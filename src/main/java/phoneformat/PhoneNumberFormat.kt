package phoneformat

import app.phone.PhoneNumberFormatter

/** This number in international form for the given country code (as "PK"); unparsable numbers stay as they are. */
fun String.toPhoneNumber(country: String): String = PhoneNumberFormatter.format(country, this)
