package splash.sync

import com.brisaza.trucker.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/** The splash's version check: the backend's latest version code (or its error) goes to forceUpdate. */
class ForceUpdateCheckFunction(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.forceUpdate.value = viewModel.preferenceLoader.checkForceUpdate()
    }
}
