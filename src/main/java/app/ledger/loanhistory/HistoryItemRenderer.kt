/*
 * Draws one lazy-list row in Compose, picking the row type by kind. Kind 0 turns the nullable
 * journal entry at the index into a history item, and any other kind shows the String at the index
 * as a bullet line. Both first merge the index change state into the dirty mask and skip the row
 * when the composer allows it.
 */
package app.ledger.loanhistory

import screens.ComposeLayoutHelper
import app.ledger.ui.UiHelpers
import com.brisaza.base.DateTimeUtils
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledgercommon.model.HistoryListingItem
import app.evsavan.getLedgerIconRes
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import n0.ComposerImpl
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryItemRenderer(val kind: Int, val entries: List<*>) :
    Lambda<Unit>(4), (Any, Int, Composer, Int) -> Unit {

    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Mark the index as changed or not, then skip when nothing has changed
                val dirty = if ((changed and 0x70) == 0) {
                    // The composer is asked only when the caller left the index bits (0x70) at
                    // zero: a changed index adds 32 and an unchanged one adds 16.
                    changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    changed
                }
                // For example, changed 128 with an unchanged index gives dirty 144, which matches
                // and can skip; changed 0 yields 16 or 32, which never matches, so the row
                // renders.
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null entry emits nothing at this index.
                val entry = entries[index] as JournalEntriesResponse?
                if (entry != null) {
                    // A missing ledger name becomes "-" for both the icon lookup and the label.
                    com.facebook.imagepipeline.nativecode.b_2.H0(
                        HistoryListingItem(
                            getLedgerIconRes(entry.ledgerName ?: "-"),
                            entry.ledgerName ?: "-",
                            DateTimeUtils.convertToEpoochTime(entry.transactionDate).let {
                                // The US locale keeps month names in English on any device, for
                                // example "Mar 5"; a new formatter is built for each row.
                                SimpleDateFormat("MMM d", Locale.US).format(it)
                            },
                            entry.hasAttachments,
                            entry.hasNote,
                            entry.amount.toInt(),
                        ),
                        composer,
                        0
                    )
                }
            }

            else -> {
                val dirty = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x2d1) == 144) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This kind needs non-null Strings in entries, or the cast throws.
                UiHelpers.bodyText(
                    0, 0, 0, 30, composer, null,
                    ComposeLayoutHelper.concat("\u2022 ", entries[index] as String), false
                )
            }
        }
    }
}
