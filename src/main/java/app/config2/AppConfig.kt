package app.config2

import android.content.Context
import android.content.SharedPreferences

class AppConfig(context: Context) {

    /**
     * The preferences file is named after the package and is opened only on first use.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // A stored null is not tolerated: the cast throws. With nothing stored, the BASE_URL system
    // property (set by the start command and tests) comes before the built-in address.
    fun getBaseUrl(): String =
        preferences.getString("BASE_URL", System.getProperty("BASE_URL", "https://api.haulage.example")) as String

    fun getGuestUserId() = preferences.getString("GUEST_USER_ID", "") as String

    @JvmName("sharedPreferences")
    fun getPreferences(): SharedPreferences = preferences
}
