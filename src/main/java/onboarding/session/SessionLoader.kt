package onboarding.session

import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import org.jsoup.parser.b_2

/**
 * Class to load session.
 *
 * @param viewModel The ViewModel instance.
 */
class SessionLoader(private val viewModel: OnBoardingViewModel) {
    /**
     * Fetches the guest credentials and publishes them as an event,
     * switching the loading state on before the call and off after it.
     */
    suspend operator fun invoke() {
        b_2.D(null, true, 1, null, viewModel.mutableLoadingState)
        var phone: String? = viewModel.devicesPreferences.getGuestUserId()
        // A blank stored guest id is passed on as null, so the repository never receives an empty
        // or whitespace-only id.
        if(phone.isNullOrBlank()){
             phone =null
        }
        viewModel.mutableEvent.value = viewModel.authRepository.getGuestCredentials(phone)
        b_2.D(null, false, 1, null, viewModel.mutableLoadingState)
    }
}
