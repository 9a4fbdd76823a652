/*
 * Shows SignUpContent inside a BottomSheet, passing the same flag to both.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import app.sheets.BottomSheet
import com.brisaza.onboarding.signup.view.SignUpFragment

@Composable
fun SignUpSheet(flag: Boolean, fragment: SignUpFragment) {
    BottomSheet(secondFlag = flag) {
        SignUpContent(fragment, flag)
    }
}
