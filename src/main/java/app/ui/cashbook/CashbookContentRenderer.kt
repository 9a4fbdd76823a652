package app.ui.cashbook

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.lazy.AddaRepository
import com.brisaza.cashbook.viewmodel.CashbookViewmodel

/**
 * Renders one cashbook section chosen by kind; the incoming changed value is ignored in favour of
 * the stored flags.
 */
class CashbookContentRenderer(
    private val navigation: AddaRepository,
    private val viewModel: CashbookViewmodel,
    private val onBack: Function2<Composer?, Int?, Unit>,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            // Kind 0 is overdue, 1 is today, any other value upcoming; every branch sets the
            // lowest flag bit first.
            0 -> OverdueSection(navigation, viewModel, onBack, composer, updateChangedFlags(flags or 1))
            1 -> TodaySection(navigation, viewModel, onBack, composer, updateChangedFlags(flags or 1))
            else -> UpcomingSection(navigation, viewModel, onBack, composer, updateChangedFlags(flags or 1))
        }
    }

    override operator fun invoke(p0: Composer?, p1: Int) {
        renderContent(p0, p1)
    }
}
