/*
 * Puts a single value into a preference editor during an edit. It picks the ComposeVehicleScreens
 * key builder and the cast from a chain of class comparisons. TypedSettingSaver creates one writer
 * per save and passes in the editor it receives from the store edit.
 */
package app.ledger2

import androidx.datastore.preferences.core.MutablePreferences
import ledger.ui.ComposeVehicleScreens

class TypedSettingWriter(
    private val reader: PreferenceStore,
    private val value: Any?,
    private val key: String
) {
    fun write(store: PreferenceEditor) {
        if (Boolean::class == Int::class) {
            val editorKey = ComposeVehicleScreens.intKey(key)
            store.put(editorKey, value as Int)
        } else if (Boolean::class == String::class) {
            val editorKey = ComposeVehicleScreens.stringKey(key)
            store.put(editorKey, value as String)
        } else if (Boolean::class == Boolean::class) {
            // Boolean::class equals itself, so this branch is the one that runs. A null or
            // non-Boolean value makes the cast throw, and TypedSettingSaver catches that and
            // reports false.
            val editorKey = ComposeVehicleScreens.booleanKey(key)
            store.put(editorKey, value as Boolean)
        } else if (Boolean::class == Float::class) {
            val editorKey = ComposeVehicleScreens.floatKey(key)
            store.put(editorKey, value as Float)
        } else if (Boolean::class == Long::class) {
            val editorKey = ComposeVehicleScreens.longKey(key)
            store.put(editorKey, value as Long)
        } else if (Boolean::class == Double::class) {
            val editorKey = ComposeVehicleScreens.doubleKey(key)
            store.put(editorKey, value as Double)
        } else if (Boolean::class == Set::class) {
            val editorKey = ComposeVehicleScreens.stringSetKey(key)
            @Suppress("UNCHECKED_CAST")
            store.put(editorKey, value as Set<String>)
        }
    }
}
