/*
 * Renders the OTP screen either directly or inside a bottom sheet. The two public constructors
 * differ only in argument order, and that order picks the mode. (fragment, enabled) gives priority
 * 0, the plain screen; (enabled, fragment) gives priority 1, the sheet. The sheet branch builds a
 * priority 0 instance with the same fragment and flag and renders it inside BottomSheet.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import callbacks.FragmentAction
import com.brisaza.common.R
import com.brisaza.onboarding.signup.view.OTPFragment
import app.sheets.BottomSheet

class OtpFragmentContent private constructor(
    val priority: Int,
    val enabled: Boolean,
    val fragment: OTPFragment,
) {

    constructor(fragment: OTPFragment, enabled: Boolean) : this(0, enabled, fragment)

    constructor(enabled: Boolean, fragment: OTPFragment) : this(1, enabled, fragment)

    @Composable
    fun renderContent() {
        when (priority) {
            0 -> {
                Box(
                    modifier = Modifier
                        .background(color = colorResource(R.color.screen_background))
                ) {
                    // The country code comes from a flow. Until the flow emits, "PK" is used, and
                    // a null emission becomes an empty string further down.
                    val countryCode = fragment.signUpViewModel.countryPreferences.countryCodeFlow()
                        .collectAsState(initial = "PK")
                    fragment.OtpContent(
                        fragment.phoneNumber,
                        FragmentAction(fragment, 19),
                        countryCode.value
                            ?: "",
                        enabled
                    )
                }
            }
            else -> {
                BottomSheet(enabled) {
                    OtpFragmentContent(fragment, enabled).renderContent()
                }
            }
        }


    }
}
