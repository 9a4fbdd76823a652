/*
 * Renders the sign-up prompt as a Compose content function. When the changed bits show nothing new
 * and the composer is skipping, it skips its group. Otherwise it passes the hi_there string id,
 * the b_2.d2 result for the access-all-features string, two CustomerSession actions built on
 * onAction and a LaunchLambda built on onDismiss and navigator to b_2.g0. kind picks the ids of
 * those three actions.
 */
package app.ledger.prompt

import androidx.compose.runtime.Composer
import app.bookings.ui.LaunchLambda
import app.ledger.prompt.GuestAuthNavigation as CustomerSession
import app.navigation.StartupInitializer
import app.ui.Awaitable
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import kotlinx.coroutines.CoroutineScope

// Composable content of the sign-up prompt; [kind] selects which set of actions is wired in.
class PromptContent(
    val onAction: StartupInitializer,
    val navigator: CoroutineScope,
    val onDismiss: Awaitable,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * For example, changed = 2 gives 2 and 0xb = 2, so the group can be skipped, while changed = 3
     * keeps bit 0 and gives 3, so the prompt renders.
     */
    fun renderPrompt(composer: Composer, changed: Int) {
        // Inputs unchanged: skip the whole group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping to the group end keeps the composer's position consistent without emitting
            // content.
            composer.skipToGroupEnd()
            return
        }
        // kind 0 uses CustomerSession ids 0 and 1 with LaunchLambda 7. kind 1 uses 2, 3 and 8, and
        // any other value uses 4, 5 and 9.
        when (kind) {
            0 -> b_2.g0(
                R.string.hi_there,
                b_2.d2(R.string.access_all_features_after_signup, composer),
                CustomerSession(onAction, 0),
                CustomerSession(onAction, 1),
                LaunchLambda(7, onDismiss, navigator),
                composer,
                0,
            )
            1 -> b_2.g0(
                R.string.hi_there,
                b_2.d2(R.string.access_all_features_after_signup, composer),
                CustomerSession(onAction, 2),
                CustomerSession(onAction, 3),
                LaunchLambda(8, onDismiss, navigator),
                composer,
                0,
            )
            else -> b_2.g0(
                R.string.hi_there,
                b_2.d2(R.string.access_all_features_after_signup, composer),
                CustomerSession(onAction, 4),
                CustomerSession(onAction, 5),
                LaunchLambda(9, onDismiss, navigator),
                composer,
                0,
            )
        }
    }

    /**
     * Delegating lets an instance stand wherever a (Composer, Int) -> Unit content lambda is
     * expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderPrompt(composer, changed)
    }
}
