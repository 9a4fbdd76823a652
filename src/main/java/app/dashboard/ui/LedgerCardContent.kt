/*
 * Draws a padded card column: a finance or ledger header, a short spacer, a description label, and
 * then an animation box at the bottom end. The card is a two-argument Compose lambda whose two
 * booleans pick the title string and whether the animation is mirrored.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens
import ledger.ui.BidVehicleCardsKt

class LedgerCardContent(private val isFinance: Boolean, private val isMirrored: Boolean) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isFinance alone picks the title string; for example, false shows R.string.ledger.
            LedgerScreens.HeaderText(
                stringResource(if (isFinance) R.string.finance else R.string.ledger),
                null,
                0,
                false,
                composer,
                0,
                14,
            )
            Spacer(Modifier.height(2.dp))
            LedgerScreens.labelText(
                0,
                0,
                0,
                30,
                composer,
                null,
                stringResource(R.string.ledger_desc),
                false,
            )
            // The weighted spacer takes all leftover column height, so the box below sits at the
            // bottom rather than just under the label.
            Spacer(Modifier.weight(1f))
            // Scaling x by -1 when isMirrored flips the animation horizontally, while y stays 1 so
            // nothing flips vertically. With the 56dp size and End alignment, the box stays in the
            // lower right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(56.dp)
                    .scale(if (isMirrored) -1f else 1f, 1.0f),
                contentAlignment = Alignment.TopStart,
            ) {
                BidVehicleCardsKt.LedgerTabAnimation(composer, 0)
            }
        }
    }
}
