/*
 * Draws one of four date labels as formatted text: each call picks a calendar from the view model
 * by caseIndex, formats its time and hands the string to b_2.B, with a style built by b_2.c1.
 * invoke only forwards to drawLabel, which chooses both the state that is read and the arguments
 * passed on. Any caseIndex other than 0, 1 or 2 takes the end-date branch.
 */
package app.report.customer

import androidx.compose.runtime.Composer
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Renders the date label text inside the date picker button.
 *
 * Case mapping:
 * - 0: custom range, start date label
 * - 1: custom range, end date label
 * - 2: start date label
 * - 3: end date label
 */
class DateLabelContent(
    private val viewModel: ReportCommonViewModel,
    private val caseIndex: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Every branch calls the same drawLabel, which branches on caseIndex again, so the choice made
     * here has no effect of its own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> drawLabel(composer, changed)   // Case 0: custom range start date label
            1 -> drawLabel(composer, changed)   // Case 1: custom range end date label
            2 -> drawLabel(composer, changed)   // Case 2: start date label
            else -> drawLabel(composer, changed) // Case 3: end date label (caseIndex == 3)
        }
    }

    /**
     * Each branch first checks whether composition may be skipped, then formats with the pattern
     * dd MMM, yyyy under Locale.US. Month names therefore stay as three-letter English
     * abbreviations whatever the device locale, and a day below ten keeps its leading zero.
     */
    private fun drawLabel(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0: custom range, start date label
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Shows whatever customStartDateState currently holds, which DateSelectHandler
                // case 0 replaces after an accepted pick.
                val time = viewModel.customStartDateState.value.time
                val text = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(time)
                val extraSmallLedger = LedgerR.dimen.extra_small_ledger
                // Case 0 passes 1, 2 and 27648, 97 in the trailing slots where the other three
                // cases pass 0, 0 and 0, 121, so its text call is not configured the same way as
                // theirs.
                b_2.B(
                    null,
                    text,
                    b_2.c1(R.color.black, extraSmallLedger, 0, null, 0L, 0, composer, 0, 262140),
                    1,
                    2,
                    false,
                    null,
                    composer,
                    27648,
                    97
                )
            }

            1 -> {
                // Case 1: custom range, end date label
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Shows customEndDateState, which DateSelectHandler case 1 replaces after an
                // accepted pick.
                val time = viewModel.customEndDateState.value.time
                val text = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(time)
                val extraSmallLedger = LedgerR.dimen.extra_small_ledger
                b_2.B(
                    null,
                    text,
                    b_2.c1(R.color.black, extraSmallLedger, 0, null, 0L, 0, composer, 0, 262140),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    121
                )
            }

            2 -> {
                // Case 2: start date label
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Cases 2 and 3 read startDateState and endDateState, the states that
                // DateSelectHandler cases 2 and 3 replace, instead of the custom-range pair.
                val time = viewModel.startDateState.value.time
                val text = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(time)
                val extraSmallLedger = LedgerR.dimen.extra_small_ledger
                b_2.B(
                    null,
                    text,
                    b_2.c1(R.color.black, extraSmallLedger, 0, null, 0L, 0, composer, 0, 262140),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    121
                )
            }

            else -> {
                // Case 3: end date label (caseIndex == 3)
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Reached for caseIndex 3 and for any other value not matched above.
                val time = viewModel.endDateState.value.time
                val text = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(time)
                val extraSmallLedger = LedgerR.dimen.extra_small_ledger
                b_2.B(
                    null,
                    text,
                    b_2.c1(R.color.black, extraSmallLedger, 0, null, 0L, 0, composer, 0, 262140),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    121
                )
            }
        }
    }
}
