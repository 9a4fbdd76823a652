/*
 * Loads the user preferences through the view model's loader and stores them in its mutable state
 * once loading has finished.
 */
package splash.sync

import com.brisaza.trucker.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope

class SplashLoadFunction(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Preferences are loaded first, then set on mutableState.
        val preferences = viewModel.preferenceLoader.loadPreferences(viewModel.userPreferenceManager)
        viewModel.mutableState.value = preferences

    }
}
