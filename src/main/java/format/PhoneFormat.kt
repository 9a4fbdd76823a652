package format

// A phone number as the contact card shows it, the app's international form
// (formatting.formatPhoneNumber).
object PhoneFormat {
    @JvmStatic fun display(phoneNumber: String?): String = formatting.formatPhoneNumber(phoneNumber)
}
