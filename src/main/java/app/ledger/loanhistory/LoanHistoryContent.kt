/*
 * Builds the loan history screen content in Compose. Any kind other than 0 draws a surface with
 * the light background colour and the default shape, and its content is a new kind 0 instance of
 * this class. Kind 0 enables the toolbar partner events observer and then draws the ledger
 * dashboard screen from the fragment's view model. invoke hands every call to render, which picks
 * the branch by kind.
 */
package app.ledger.loanhistory

import com.brisaza.common.R
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import f1.BackgroundColors
import app.ui.HorizontalDividerLine
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import n0.ComposerImpl
import q5.ComposeErrors
import rn.ComposableLambdas
import z0.ModifierCompanion

class LoanHistoryContent(val fragment: LoanHistoryFragment, val kind: Int) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip recomposition when nothing has changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This runs on every non-skipped recomposition of kind 0, so the observer is
                // re-enabled each time.
                fragment.toolbarPartnerEventsObserver.setEnabled(true)
                ComposeErrors.ledgerDashboardScreen(fragment.dashboardViewModel, composer, 8)
            }

            else -> {
                // For example, changed 2 masks to 2 and can skip, while changed 3 masks to 3 and
                // always recomposes.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                HorizontalDividerLine.surface(
                    androidx.compose.foundation.a_2.f(
                        ModifierCompanion.instance,
                        kotlin.jvm.internal.l_2.m(R.color.background_light, composer),
                        BackgroundColors.defaultShape
                    ),
                    null, 0L, 0L, null, 0.0f,
                    ComposableLambdas.composableLambda(composer, 299437714, LoanHistoryContent(fragment, 0)),
                    composer, 1572864, 62
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
