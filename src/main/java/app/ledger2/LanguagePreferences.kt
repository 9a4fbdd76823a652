package app.ledger2

import android.content.Context
import android.content.SharedPreferences
import stdlib.LazyValue
import kotlin.reflect.KClass

class LanguagePreferences(context: Context) : locale.LocaleManager {
    // Kind 9 of PermissionSettingsAction: the "TRUCK_IT_IN" preferences, private mode (read here directly).
    private val preferences = LazyValue { context.getSharedPreferences("TRUCK_IT_IN", 0) }

    /**
     * Returns the stored USER_LANGUAGE, or "en" when nothing is stored under it.
     */
    /** The app's language, as the report downloads read it (their locale). */
    fun currentValue(): String = getLanguage()

    fun language(): String = getLanguage()

    override fun getLanguage(): String {
        val sharedPreferences: SharedPreferences = preferences.value as SharedPreferences
        // The requested type is fixed to String; the other branches mirror the generic preference reader.
        val type: KClass<*> = String::class

        // The trailing cast to String means only the String and else branches yield a usable
        // result.
        return when (type) {
            String::class -> {
                // getString gives "en" if the key is absent and throws ClassCastException if a
                // non-String value is stored there.
                sharedPreferences.getString("USER_LANGUAGE", "en")
            }

            Int::class -> {
                val defaultValue: Any = "en"
                sharedPreferences.getInt("USER_LANGUAGE", if (defaultValue is Int) defaultValue else -1)
            }

            Boolean::class -> {
                val defaultValue2: Any = "en"
                sharedPreferences.getBoolean("USER_LANGUAGE", if (defaultValue2 is Boolean) defaultValue2 else false)
            }

            Float::class -> {
                val defaultValue3: Any = "en"
                sharedPreferences.getFloat("USER_LANGUAGE", if (defaultValue3 is Float) defaultValue3 else -1f)
            }

            Long::class -> {
                val defaultValue4: Any = "en"
                sharedPreferences.getLong("USER_LANGUAGE", if (defaultValue4 is Long) defaultValue4 else -1L)
            }

            else -> "en"
        } as String
    }
}
