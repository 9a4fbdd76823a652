package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** True when this number parses as a valid number of the given region (e.g. "PK"). */
fun String.isValidPhoneNumber(region: String): Boolean {
    val util = PhoneNumberUtil.getInstance()
    return runCatching { util.isValidNumber(util.parse(this, region.uppercase())) }.getOrDefault(false)
}
