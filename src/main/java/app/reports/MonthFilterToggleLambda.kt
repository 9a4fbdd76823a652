/*
 * Composable content for the month filter sheet. Kind 0 composes the filter header, and kind 1
 * renders SheetContent with a kind-0 instance as its content, so the header sits inside the sheet.
 */
package app.reports

import androidx.compose.runtime.Composer
import com.brisaza.ledgercommon.reports.view.bottomsheet.MonthFilterBottomSheet
import kotlin.jvm.functions.Function2
import app.sheets.SheetContent
import rn.d0_2

class MonthFilterToggleLambda private constructor(
    val sheet: MonthFilterBottomSheet,
    val expanded: Boolean,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order picks the kind: sheet first gives 0, and expanded first gives 1.
     */
    constructor(sheet: MonthFilterBottomSheet, expanded: Boolean) : this(sheet, expanded, 0)
    constructor(expanded: Boolean, sheet: MonthFilterBottomSheet) : this(sheet, expanded, 1)

    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        // Skip this group when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> sheet.composeFilterHeader(expanded, composer, 64)
            else -> {
                // The nested lambda is built anew each time this branch runs, with the same sheet
                // and expanded flag.
                SheetContent.render(
                    false,
                    expanded,
                    d0_2.t(composer, -1068929703, MonthFilterToggleLambda(sheet, expanded)),
                    composer,
                    384,
                    1
                )
            }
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
