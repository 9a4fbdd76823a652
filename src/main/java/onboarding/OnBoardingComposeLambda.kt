/*
 * Draws composable content chosen by branch: 0 shows the onboarding sign-up screen wired to
 * dispatchers built from the fragment, and any other branch places that same screen in a bottom
 * sheet by invoking a new branch-0 instance with the same flag and fragment.
 */
package onboarding

import androidx.compose.runtime.Composable
import app.callbacks.LambdaDispatcher
import com.brisaza.onboarding.views.OnBoardingFragment
import app.hilt.CallbackDispatcher
import app.sheets.SheetContent

class OnBoardingComposeLambda(
    private val flag: Boolean,
    private val fragment: OnBoardingFragment,
    private val branch: Int,
) : @Composable () -> Unit {

    @Composable
    private fun signUpScreen() {
        val localeHelper = fragment.localeHelper
        // Only the exact language code am counts as Amharic; any other value gives false.
        val isAmharic = localeHelper.languagePrefs.language() == "am"
        val callbackDispatcher = CallbackDispatcher(fragment, 11)
        showOnboardingSignUpScreen(LambdaDispatcher(fragment, 9), callbackDispatcher, flag, isAmharic)
    }

    @Composable
    private fun sheetContent() {
        SheetContent.BottomSheet(secondFlag = flag, content = { OnBoardingComposeLambda(flag, fragment, 0)() })
    }

    @Composable
    override operator fun invoke() {
        when (branch) {
            0 -> signUpScreen()
            else -> sheetContent()
        }
    }
}
