/*
 * Holds the arguments for three composable bodies in one Function2 whose untyped fields are reused
 * per constructor, so target, items, callback, contact and amount mean different things for each
 * kind. Kinds 0 and 1 re-invoke r6_2.b or TripDetailFragment.showTransactionSheet with the stored
 * arguments and saved change flags, ignoring the incoming p2. Kind 2 lays out a row: an icon, a
 * title and subtitle column that takes the spare width, and an end-aligned column with an animated
 * status block and the colored amount.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import app.ui.r1_2
import app.ui.r6_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope

// kind selects the body: 0 and 1 forward to other composables, 2 draws a ledger row.
class TripLedgerLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Fixed by the chosen constructor to 0, 1 or 2, and it decides which casts invoke applies to
     * the other fields.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val isExpanded: Boolean
    @JvmField val items: Any?
    @JvmField val isHighlighted: Boolean
    @JvmField val callback: Any?
    @JvmField val contact: Any?
    @JvmField val amount: Int

    /**
     * Kind 1: amount holds the caller's change flags, not a money value.
     */
    constructor(
        fragment: TripDetailFragment,
        isExpanded: Boolean,
        entries: List<*>,
        isHighlighted: Boolean,
        onClick: () -> Unit,
        contact: LedgerContact,
        changed: Int,
    ) : super(2) {
        this.kind = 1
        this.target = fragment
        this.isExpanded = isExpanded
        this.items = entries
        this.isHighlighted = isHighlighted
        this.callback = onClick
        this.contact = contact
        this.amount = changed
    }

    /**
     * Kind 0: items holds the r1_2 value, contact holds the InteractionSource, and amount again
     * holds change flags.
     */
    constructor(
        scope: BoxScope,
        isExpanded: Boolean,
        isHighlighted: Boolean,
        colors: r1_2,
        onClick: () -> Unit,
        interactionSource: InteractionSource,
        changed: Int,
    ) : super(2) {
        this.kind = 0
        this.target = scope
        this.isExpanded = isExpanded
        this.isHighlighted = isHighlighted
        this.items = colors
        this.callback = onClick
        this.contact = interactionSource
        this.amount = changed
    }

    /**
     * Kind 2: target is the optional icon id, items the title, callback the subtitle, contact the
     * entry type, and amount the value to display.
     */
    constructor(
        iconRes: Int?,
        title: String,
        subtitle: String,
        isExpanded: Boolean,
        isHighlighted: Boolean,
        type: String,
        amount: Int,
    ) : super(2) {
        this.kind = 2
        this.target = iconRes
        this.items = title
        this.callback = subtitle
        this.isExpanded = isExpanded
        this.isHighlighted = isHighlighted
        this.contact = type
        this.amount = amount
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // amount or 1 sets bit 0 of the saved flags before updateChangedFlags adjusts them;
            // for example, saved flags 6 become 7.
            0 -> r6_2.b(
                target as BoxScope,
                isExpanded,
                isHighlighted,
                items as r1_2,
                callback as () -> Unit,
                contact as InteractionSource,
                p1,
                updateChangedFlags(amount or 1)
            )

            1 -> TripDetailFragment.showTransactionSheet(
                target as TripDetailFragment,
                isExpanded,
                items as List<*>,
                isHighlighted,
                callback as () -> Unit,
                contact as LedgerContact,
                p1,
                updateChangedFlags(amount or 1)
            )

            else -> {
                // The row is drawn unless p2 masked by 0xb equals 2 and the composer is skipping.
                if (p2 and 0xb != 0x2 || !p1.skipping) {
                    val rowModifier = Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(dimen._12sdp),
                    )
                    // These casts hold only for kind 2, whose constructor stores Strings in items
                    // and callback.
                    val title = items as String
                    val subtitle = callback as String

                    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                        // Uses the supplied icon id when it is not null, otherwise
                        // getLedgerIconRes picks one from the title.
                        IconTextBanner(
                            Modifier.size(dimensionResource(dimen._35sdp))
                                .padding(end = dimensionResource(dimen._4sdp)),
                            target as Int? ?: getLedgerIconRes(title),
                            null,
                        )

                        // weight(1f) gives this column all the width left after the icon and the
                        // amount column.
                        Column(
                            modifier = Modifier.weight(1f).padding(start = dimensionResource(dimen._4sdp)),
                            horizontalAlignment = Alignment.Start
                        ) {
                            HeaderText(title)
                            Spacer(Modifier.height(dimensionResource(dimen._4sdp)))
                            StyledText(
                                text = subtitle,
                                helpTextColor = color.light_gray_text_color,
                            )
                        }

                        Column(
                            modifier = Modifier.padding(start = dimensionResource(dimen._4sdp)),
                            horizontalAlignment = Alignment.End
                        ) {
                            // The status block animates in while either isExpanded or
                            // isHighlighted is true, and out once both are false.
                            AnimatedVisibility(visible = isExpanded || isHighlighted) {
                                LedgerStatusContent(isExpanded, isHighlighted)
                            }
                            // Revenue and asset entries are shown in green, everything else in red.
                            val amountColor = if (contact != "REVENUE" && contact != "ASSET") {
                                color.red_color
                            } else {
                                color.green_text
                            }
                            // The amount is formatted by formatAmount and inserted into the
                            // rs_with_amount string resource.
                            HeaderText(
                                text = stringResource(string.rs_with_amount, formatAmount(amount)),
                                helpTextColor = amountColor,
                            )
                        }
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
