/*
 * Puts guess into a preference editor under the string key that ComposeVehicleScreens builds from
 * keyFlow.
 */
package app.flow2

import app.flow.PreferenceEditor
import app.ledger2.PreferenceStore
import ledger.ui.ComposeVehicleScreens

class PreferenceValueUpdater(
    private val preferenceKey: PreferenceStore,
    private val guess: Any?,
    private val keyFlow: String,
) {
    suspend operator fun invoke(preferences: PreferenceEditor) {
        // A null or non-String guess makes the cast throw before anything is set.
        preferences[ComposeVehicleScreens.stringKey(keyFlow)] = guess as String
    }
}
