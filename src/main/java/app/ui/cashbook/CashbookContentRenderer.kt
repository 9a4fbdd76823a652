/*
 * Renders one cash-book section (overdue, today or upcoming), chosen by kind, as a two-argument
 * function that takes a composer and change flags.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class CashbookContentRenderer(
    private val navigation: LazyPagingItems<List<AccountEntryDtoList>>,
    private val viewModel: CashbookViewmodel,
    private val onBack: (String, Bundle?) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            // Each branch calls the section's composable lambda directly with the composer and
            // sets bit 1 of flags first; for example, flags 4 becomes 5 before updateChangedFlags.
            // Kind 0 is overdue, 1 is today, and any other value is upcoming.
            0 -> (@Composable { OverdueSection(navigation, viewModel, onBack) } as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            1 -> (@Composable { TodaySection(navigation, viewModel, onBack) } as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            else -> (@Composable { UpcomingSection(navigation, viewModel, onBack) } as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
        }
    }

    override operator fun invoke(p0: Composer?, p1: Int) {
        renderContent(p0, p1)
    }
}
