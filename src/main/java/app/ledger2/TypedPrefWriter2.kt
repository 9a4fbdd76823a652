/*
 * Stores value in the given preference editor under a typed key made from key, with the key type
 * chosen by comparing classes in order.
 */
package app.ledger2

import ledger.ui.ComposeVehicleScreens

class TypedPrefWriter2(private val prefs: AddaFragmentComponentEntry, private val value: Any?, private val key: String) {
    suspend fun write(editor: PreferenceEditor) {
        // Every condition compares Boolean::class with a constant class, so the Boolean branch is
        // the only one that can be taken and the rest are never reached.
        if (Boolean::class == Int::class) {
            editor.put(ComposeVehicleScreens.intKey(key), value as Int)
        } else if (Boolean::class == String::class) {
            editor.put(ComposeVehicleScreens.stringKey(key), value as String)
        } else if (Boolean::class == Boolean::class) {
            // The cast throws when value is null or anything other than a Boolean, so callers must
            // supply a Boolean.
            editor.put(ComposeVehicleScreens.booleanKey(key), value as Boolean)
        } else if (Boolean::class == Float::class) {
            editor.put(ComposeVehicleScreens.floatKey(key), value as Float)
        } else if (Boolean::class == Long::class) {
            editor.put(ComposeVehicleScreens.longKey(key), value as Long)
        } else if (Boolean::class == Double::class) {
            editor.put(ComposeVehicleScreens.doubleKey(key), value as Double)
        } else if (Boolean::class == Set::class) {
            editor.put(ComposeVehicleScreens.stringSetKey(key), value as Set<String>)
        }
    }
}
