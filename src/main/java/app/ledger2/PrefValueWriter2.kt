/*
 * Puts value into the given preference editor under a typed key built from key, picking the key
 * type through a chain of class comparisons.
 */
package app.ledger2

import ledger.ui.ComposeVehicleScreens

class PrefValueWriter2(private val prefs: AddaFragmentComponentEntry, private val value: Any?, private val key: String) {
    suspend fun write(editor: PreferenceEditor) {
        // Each test compares Boolean::class with a fixed class, so only the Boolean::class ==
        // Boolean::class branch can ever match and the other branches never run.
        if (Boolean::class == Int::class) {
            editor.put(ComposeVehicleScreens.intKey(key), value as Int)
        } else if (Boolean::class == String::class) {
            editor.put(ComposeVehicleScreens.stringKey(key), value as String)
        } else if (Boolean::class == Boolean::class) {
            // The cast throws when value is null or not a Boolean, so callers must pass a Boolean.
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
