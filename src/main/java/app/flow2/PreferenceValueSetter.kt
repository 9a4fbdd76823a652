/*
 * Puts value into a preference editor under the string key that ComposeVehicleScreens builds from
 * keyFlow.
 */
package app.flow2

import app.flow.PreferenceEditor
import app.ledger2.PreferenceStore
import ledger.ui.ComposeVehicleScreens

class PreferenceValueSetter(
    private val preferenceKey: PreferenceStore,
    private val value: Any?,
    private val keyFlow: String,
) {
    suspend operator fun invoke(preferences: PreferenceEditor) {
        // A null or non-String value makes the cast throw before anything is set.
        preferences[ComposeVehicleScreens.stringKey(keyFlow)] = value as String
    }
}
