/*
 * Stores a held value into a preference editor using a typed key derived from the held key name.
 * Value and key are captured at construction, and invoke writes them into the editor passed in, so
 * the instance can be reused across several edit blocks.
 */
package app.ledger2

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.reflect.KClass
import ledger.ui.ComposeVehicleScreens

class TypedPrefSetter(
    private val store: PreferenceStore,
    private val value: Any?,
    private val key: String,
) {
    /**
     * A call results in one put only, chosen by the fixed type.
     */
    internal suspend operator fun invoke(editor: PreferenceEditor) {
        // The stored type is fixed to Boolean; each branch covers one supported preference type.
        val kClass: KClass<*> = Boolean::class

        when (kClass) {
            Int::class -> editor.put(ComposeVehicleScreens.intKey(key), value as Int)
            String::class -> editor.put(ComposeVehicleScreens.stringKey(key), value as String)
            // Only this branch executes, so value must be a non-null Boolean; any other value
            // makes the cast throw before the put happens.
            Boolean::class -> editor.put(ComposeVehicleScreens.booleanKey(key), value as Boolean)
            Float::class -> editor.put(ComposeVehicleScreens.floatKey(key), value as Float)
            Long::class -> editor.put(ComposeVehicleScreens.longKey(key), value as Long)
            Double::class -> editor.put(ComposeVehicleScreens.doubleKey(key), value as Double)
            Set::class -> editor.put(ComposeVehicleScreens.stringSetKey(key), value as Set<String>)
        }
    }
}
