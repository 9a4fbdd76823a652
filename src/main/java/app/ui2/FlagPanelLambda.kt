package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.LedgerScreens

/**
 * Holds the arguments of one LedgerScreens.addEntryMenu call so it can be run again with exactly
 * the same values.
 */
class FlagPanelLambda(

    val showTitle: Boolean,
    val showSubtitle: Boolean,
    val showIcon: Boolean,
    val showAction: Boolean,
    val showDivider: Boolean,
    val onAction: Function1<Int, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,

    ) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {

        LedgerScreens.addEntryMenu(
            showTitle,
            showSubtitle,
            showIcon,
            showAction,
            showDivider,
            onAction,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

}
