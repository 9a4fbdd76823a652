/*
 * Composable content for the sign-in fragment that draws either the bare sign-in screen or the
 * same screen wrapped in a bottom sheet. The two public constructors differ only in argument
 * order, and that order sets the variant. The flag is passed on to the content in both variants.
 */
package app.onboarding.hilt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import app.reports.ReportActionHandler
import app.sheets.SheetContent
import navigation.navigate
import com.brisaza.common.R
import com.brisaza.onboarding.signin.view.SignInFragment

class SignInContentLambda private constructor(
    val enabled: Int,
    val fragment: SignInFragment,
    val flag: Boolean
) {
    /**
     * Fragment first selects variant 0, the bare screen.
     */
    constructor(fragment: SignInFragment, flag: Boolean) : this(0, fragment, flag)

    /**
     * Flag first selects variant 1, the sheet.
     */
    constructor(flag: Boolean, fragment: SignInFragment) : this(1, fragment, flag)

    // Variant 0 draws the sign-in screen; variant 1 wraps variant 0 in the sheet content.
    @Composable
    operator fun invoke() {
        when (enabled) {
            0 -> {
                // Starts at 0L, is kept across recompositions and is shared with the report action
                // handler.
                val timeState = remember { mutableStateOf(0L) }
                Box(
                    modifier = Modifier.background(colorResource(R.color.screen_background), RectangleShape),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    SignInContent(
                        fragment.viewModel,
                        { directions, bundle -> fragment.navigate(directions, bundle) },
                        ReportActionHandler(13, timeState, fragment),
                        flag
                    )
                }
            }
            else -> SheetContent.BottomSheet(secondFlag = flag) {
                // Built with the fragment-first constructor, so the sheet holds variant 0 and
                // never nests another sheet.
                SignInContentLambda(fragment, flag)()
            }
        }
    }
}
