/*
 * Composes a sign-up screen by handing the same view models, callbacks and enabled flag to one of
 * two b_2 composables. Priority 0 uses b_2.D, and any other priority uses b_2.V0.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import navigation.Destination

class SignUpScreenRenderer(
    val signUpViewModel: SignUpViewModel,
    val remoteConfigViewModel: RemoteConfigViewModel,
    val onClick: () -> Unit,
    val onAction: (Destination) -> Unit,
    val enabled: Boolean,
    val priority: Int
) {

    @Composable
    fun renderContent() {
        when(priority){
            0 ->  b_2.D(signUpViewModel, remoteConfigViewModel, onClick, onAction, enabled)
            else -> b_2.V0(signUpViewModel, remoteConfigViewModel, onClick, onAction, enabled)
        }
    }
}
