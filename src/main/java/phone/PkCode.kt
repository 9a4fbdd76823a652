package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A Pakistani number in international form ("03001234567" -> "+923001234567"), the form the backend
 * keeps contacts' phone numbers in. Text that is not a valid number of the region (a name) is
 * returned as it is.
 */
fun buildPkCode(number: String): String {
    val util = PhoneNumberUtil.getInstance()
    return runCatching {
        val parsed = util.parse(number, "PK")
        if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else number
    }.getOrDefault(number)
}
