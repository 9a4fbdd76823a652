package app.ledger2

import ledger.ui.ComposeVehicleScreens

/**
 * Sets the preference value by the given key.
 * @param T The type of the value
 * @param prefModifier Preference editor instance
 * @param preferenceStore Preference store instance
 * @param value The value to set
 * @param key The key of the preference value
 */
suspend inline fun <reified T : Any> PreferenceValueSetter2(
    prefModifier: PreferenceEditor,
    preferenceStore: PreferenceStore,
    value: Any,
    key: String
) {
    // The key type follows T, not value; a value of another runtime type makes the cast throw.
    // Types outside this list write nothing.
    when (T::class) {
        Int::class -> prefModifier.set(ComposeVehicleScreens.intKey(key), value as Int)
        String::class -> prefModifier.set(ComposeVehicleScreens.stringKey(key), value as String)
        Boolean::class -> prefModifier.set(ComposeVehicleScreens.booleanKey(key), value as Boolean)
        Float::class -> prefModifier.set(ComposeVehicleScreens.floatKey(key), value as Float)
        Long::class -> prefModifier.set(ComposeVehicleScreens.longKey(key), value as Long)
        Double::class -> prefModifier.set(ComposeVehicleScreens.doubleKey(key), value as Double)
        // The cast to Set<String> does not check the elements.
        Set::class -> prefModifier.set(ComposeVehicleScreens.stringSetKey(key), value as Set<String>)
    }
}
