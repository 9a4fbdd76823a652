/*
 * Composes the loan-history filter sheet in two layers chosen by switching_field. Index 1, or any
 * non-zero value, draws a surface using the light background colour and a rectangle shape. That
 * surface's content is a new instance with index 0, which resolves both view models and passes
 * them to FilterScreen. invoke only forwards to content, which performs the switch.
 */
package app.ledger.loanhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brisaza.common.R
import com.brisaza.ledger.loanbook.view.LoanHistoryFiltersBottomSheet
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import composition.Lambdas
import kotlin.jvm.internal.Lambda
import material.MaterialComponents

class LoanHistoryFiltersContent(
    @JvmField val sheet: LoanHistoryFiltersBottomSheet,
    @JvmField val switching_field: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if (switching_field == 0) {
            content(composer, i)
        } else {
            content(composer, i)
        }
    }

    fun content(composer: Composer, i: Int) {
        if (switching_field == 0) {
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // commonViewModelLazy holds a Lazy whose value is itself a Lazy, so two reads are
            // needed. The first access creates the view model if nothing has created it yet.
            val value = (sheet.commonViewModelLazy.value as Lazy<*>).value as LedgerCommonViewModel
            val value2 = sheet.viewModel.value as LedgerDashboardViewModel
            LoanHistoryFiltersBottomSheet.FilterScreen(sheet, value2, value, composer, 584, 0)
        } else {
            // This is the same skip test as the inner layer: i = 2 skips when the composer allows
            // it, and i = 3 redraws the surface.
            if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            MaterialComponents.surface(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.animation.a_2.a(Modifier),
                    kotlin.jvm.internal.l_2.m(R.color.background_light, composer),
                    RectangleShape
                ),
                null, 0L, 0L, null, 0.0f,
                Lambdas.composableLambda(composer, -1379122560, LoanHistoryFiltersContent(sheet, 0)),
                composer, 1572864, 62
            )
        }
    }
}
