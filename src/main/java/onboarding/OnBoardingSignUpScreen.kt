/*
 * Draws the onboarding start screen as a column of three buttons (language, sign in, sign up)
 * pinned to the bottom, laid out in a direction chosen from the two language flags. The sign-in
 * and sign-up buttons do not navigate themselves. They hand the graph's generated directions to
 * the navigate callback, so the caller decides how to run them.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.onboarding.views.OnBoardingFragmentDirections

/**
 * The onboarding start screen that OnBoardingComposeLambda draws: the language choice ([onLanguageClick]), and
 * sign in or sign up, handed to [navigate] as the graph's actions from this screen. [isUrdu] (the fragment's
 * language flag) lays it out right to left; Amharic, like English, reads left to right.
 */
@Composable
fun showOnboardingSignUpScreen(
    onLanguageClick: () -> Any?,
    navigate: (Any?) -> Any?,
    isUrdu: Boolean,
    isAmharic: Boolean,
) {
    // Only Urdu without Amharic gives right to left, so if both flags are true the screen stays
    // left to right.
    val direction = if (isUrdu && !isAmharic) LayoutDirection.Rtl else LayoutDirection.Ltr
    // Every composable inside the column reads this direction, not only the text.
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        // Alignment.Bottom inside spacedBy packs the buttons at the bottom of the screen, 16 dp
        // apart, instead of spreading them over it.
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.screen_background)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextButton(onClick = { onLanguageClick() }) { Text(stringResource(R.string.language)) }
            // Sign in and sign up each pass a fresh directions object, and whatever the callback
            // returns is ignored.
            Button(
                onClick = { navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToSigInFragment()) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.login)) }
            OutlinedButton(
                onClick = { navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToPartnersignup()) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.signup)) }
        }
    }
}
