/*
 * Draws the header of a grouped lazy-list section as the group's map key, styled by kind.
 * ParcelableRecordOne turns an instance into the lambda a lazy list item expects.
 */
package app.ledger.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens
import com.brisaza.common.R

/**
 * A object representing the sticky header or item header of a group in a lazy column
 */
class StickyHeaderContent(private val entry: Map.Entry<*, *>, private val kind: Int) {
    /**
     * Every branch casts the entry key to String, so a group with a non-String key throws
     * ClassCastException.
     */
    @Composable
    fun renderStickyHeader(scope: LazyItemScope):kotlin.Unit {
        // Kinds 0, 2 and any unlisted value call StyledText with 26. Kinds 3 and 4 call
        // showStyledText with 22. Kind 1 calls LabelText with zero colour. Kinds 5 and 6 call
        // LabelText with textGray and _10sdp.
        when (kind) {
            0 -> {
                LedgerScreens.StyledText(R.color.textGray, 0, 0, 26, null, entry.key as String, false)
            }
            1 -> {
                LedgerScreens.LabelText(entry.key as String, null, 0, 0, false,  null,null)
            }
            2 -> {
                LedgerScreens.StyledText(R.color.textGray, 0, 0, 26, null, entry.key as String, false)
            }
            3 -> {
                LedgerScreens.showStyledText(0, R.color.textGray, 0, 22, null, entry.key as String, false)
            }
            4 -> {
                LedgerScreens.showStyledText(0, R.color.textGray, 0, 22, null, entry.key as String, false)
            }
            5 -> {
                LedgerScreens.LabelText(entry.key as String, null, R.color.textGray, com.intuit.sdp.R.dimen._10sdp, false, null,null)
            }
            6 -> {
                LedgerScreens.LabelText(entry.key as String, null, R.color.textGray, com.intuit.sdp.R.dimen._10sdp, false, null,null)
            }
            else -> {
                // Takes textGray from the ledgercommon resources rather than the common ones used
                // by kinds 0 and 2.
                LedgerScreens.StyledText(com.brisaza.ledgercommon.R.color.textGray, 0, 0, 26, null, entry.key as String, false)
            }
        }
    }
}

/** The group header as a lazy list item's content (`LedgerGroupsLazyColumn`'s route item). */
fun ParcelableRecordOne(entry: Map.Entry<*, *>, kind: Int): @Composable LazyItemScope.() -> Unit =
    { StickyHeaderContent(entry, kind).renderStickyHeader(this) }
