/*
 * Implements a composable-style two-argument lambda that replays one stored call with a composer.
 * Kind 0 forwards the stored fields to an animated-visibility composable; every other kind
 * forwards them to the ledger dashboard content. The fields are stored untyped and cast at render
 * time to whatever the chosen branch expects.
 */
package app.ledger.compose

import animation.AnimatedTransition
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import grid.GridSupport
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens
import modifier.ModifierChain
import runtime.ComposerHandle
import runtime.RecomposeFlags
import visibility.VisibilityComposables
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Each field's real type depends on kind: in kind 0, state is an AnimatedTransition and content a
 * Function2; otherwise most fields are Strings.
 */
class LedgerScreenLambda(

    @JvmField val state: Any?,

    @JvmField val onAction: Any?,

    @JvmField val theme: Any?,

    @JvmField val enterTransition: Any?,

    @JvmField val exitTransition: Any?,

    @JvmField val content: Any?,

    @JvmField val count: Any?,

    @JvmField val viewModel: Any?,

    @JvmField val changed: Int,

    @JvmField val changedDefault: Int,

    @JvmField val kind: Int,

    ): Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    fun render(
        composer: ComposerHandle,
        changedInt: Int) {
        // Sets the lowest bit of the stored changed flags before they pass through
        // RecomposeFlags.update, e.g. 4 becomes 5.
        val c=changed or 0x1
        when (kind) {
            0 -> {
                // Kind 0 takes no count; GridSupport.expectNull checks that it is absent.
                GridSupport.expectNull(count)
                VisibilityComposables.animatedVisibility(
                    state as AnimatedTransition,
                    onAction as Function1<*, *>,
                    theme as ModifierChain,
                    enterTransition as EnterTransition,
                    exitTransition as ExitTransition,
                    content as Function2<*, *, *>,
                    viewModel as Function3<*, *, *, *>,
                    composer,
                    RecomposeFlags.update(
                        c
                    ),
                    changedDefault
                )
            }
            else -> {
                // count may be null here, since the cast is to Int?.
                LedgerScreens.ledgerDashboardContent(
                    state as String,
                    onAction as String,
                    theme as String,
                    enterTransition as String,
                    exitTransition as String,
                    content as String,
                    count as Int?,
                    viewModel as LedgerDashboardViewModel,
                    composer,
                    RecomposeFlags.update(
                        c
                    ),
                    changedDefault
                )
            }
        }
    }

    /**
     * Only delegates; kind is fixed per instance, so repeated calls always take the same branch.
     */
    override fun invoke(
        p1: ComposerHandle,
        p2: Int,
    ) {
        render(p1, p2)
    }
}
