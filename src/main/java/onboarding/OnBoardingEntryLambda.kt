/*
 * Callback that stores the map entry's key into the Compose state; both branches assign the same
 * key.
 */
package onboarding

import androidx.compose.runtime.MutableState

class OnBoardingEntryLambda(
    private val state: MutableState<Any?>,
    private val entry: Map.Entry<Any?, Any?>,
    private val branch: Int,
) : Function0<Unit> {

    override operator fun invoke() {
        when (branch) {
            0 -> state.value = entry.key
            else -> state.value = entry.key
        }
    }
}
