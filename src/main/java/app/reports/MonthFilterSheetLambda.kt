/*
 * Re-runs one part of the month filter sheet with stored arguments. Kind 0 composes the filter
 * header, and any other kind composes the search field.
 */
package app.reports

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.ledgercommon.reports.view.bottomsheet.MonthFilterBottomSheet
import kotlin.jvm.functions.Function2

class MonthFilterSheetLambda(
    val sheet: MonthFilterBottomSheet,
    val expanded: Boolean,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        // Recompose with the stored flags, forcing this group to run again.
        when (kind) {
            // The incoming changed argument is ignored. Stored flags of 6, for example, are passed
            // on as 7 through updateChangedFlags.
            0 -> sheet.composeFilterHeader(expanded, composer, updateChangedFlags(changedFlags or 1))
            else -> sheet.composeSearchField(expanded, composer, updateChangedFlags(changedFlags or 1))
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) = renderContent(
        composer,
        changed
    )
}
