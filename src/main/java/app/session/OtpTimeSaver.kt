/*
 * Saves a timestamp under a key built from the otp text by running a GuardedCallJob on
 * Dispatchers.IO with no callback, so a failure shows only as a printed stack trace.
 */
package app.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpTimeSaver(
    private val context: PreferencesStore,
    private val otp: String?,
    private val timeMs: Long
) {
    suspend operator fun invoke() {
        // With a null otp, string templating gives the key "OTP_TIMEnull".
        val otpTimeKey = "OTP_TIME$otp"
        val prefs = context.preferences
        withContext(Dispatchers.IO) {
            GuardedCallJob(
                preferences = prefs,
                callback = null,
                context = context,
                timeMs = timeMs, // Long autoboxed
                otpTimeKey = otpTimeKey
            )()
        }
    }
}
