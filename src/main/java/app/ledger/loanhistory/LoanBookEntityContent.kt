/*
 * Builds the loan-book entity screen as three nested composable bodies selected by
 * switching_field. Index 2, or any value other than 0 and 1, draws a surface whose content is a
 * new instance with index 1. Index 1 places a scaffold that receives an index 0 instance as one of
 * its slot lambdas. Index 0 draws a circular floating action button in the primary button colour.
 * Each level creates the next with the same fragment and compose view, and invoke always forwards
 * to content, which does the real switch.
 */
package app.ledger.loanhistory

import actions.ViewClickAction
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.brisaza.common.R
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import composition.Lambdas
import kotlin.jvm.internal.Lambda
import material.MaterialButtons
import material.MaterialComponents
import material.MaterialScaffolds
import screens.FragmentScreenContent

class LoanBookEntityContent(
    @JvmField val fragment: LoanBookEntityFragment,
    @JvmField val composeView: ComposeView,
    @JvmField val switching_field: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        when (switching_field) {
            0 -> content(composer, i)
            1 -> content(composer, i)
            else -> content(composer, i)
        }
    }

    fun content(composer: Composer, i: Int) {
        when (switching_field) {
            0 -> {
                // Each level repeats this skip test: i = 2 masks to 2 with 0xb and is skipped when
                // the composer allows it, while i = 3 is drawn.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val elevation = MaterialComponents.fabElevation(10, composer, 14)
                val shape = CircleShape
                val color = kotlin.jvm.internal.l_2.m(R.color.primary_button_bg, composer)
                // The ViewClickAction is built with index 10, the fragment and the compose view,
                // and the button's content is LoanBookComposables.fabContent.
                MaterialButtons.floatingActionButton(
                    ViewClickAction(10, fragment, composeView), null, null, shape, color, 0L, elevation,
                    LoanBookComposables.fabContent, composer, 12582912, 38
                )
            }
            1 -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The scaffold gets two slot lambdas: the button body from index 0 and the
                // fragment's screen content from FragmentScreenContent with index 18.
                MaterialScaffolds.scaffold(
                    null, null, null, null, null,
                    Lambdas.composableLambda(composer, -1235407684, LoanBookEntityContent(fragment, composeView, 0)),
                    0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    Lambdas.composableLambda(composer, -493165134, FragmentScreenContent(fragment, 18)),
                    composer, 196608, 12582912, 131039
                )
            }
            else -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                MaterialComponents.surface(
                    androidx.compose.animation.a_2.a(Modifier), null, 0L, 0L, null, 0.0f,
                    Lambdas.composableLambda(composer, 1895265268, LoanBookEntityContent(fragment, composeView, 1)),
                    composer, 1572864, 62
                )
            }
        }
    }
}
