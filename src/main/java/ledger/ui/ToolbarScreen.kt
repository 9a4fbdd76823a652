/*
 * Draws the ledger toolbar as a TopAppBar holding LedgerTopAppBarContent, which receives the
 * caller's toolbar state and click handlers under its own parameter names.
 */
@file:JvmMultifileClass
@file:JvmName("BidVehicleCardsKt")

package ledger.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui5.LedgerTopAppBarContent
import app.ui5.TopAppBarState as LedgerViewState
import com.brisaza.ledgercommon.enums.IntervalType

// The toolbar of BidVehicleCardsKt, kept in a part of its own so that its callers build before the rest of that
// class does.

@Composable
public fun toolbarScreen(
    showBack: Boolean,
    toolbarEventsState: LedgerViewState,
    onBackPressed: () -> Unit,
    onCallClick: () -> Unit,
    selectedInterval: MutableState<IntervalType>? = mutableStateOf(IntervalType.MONTHLY),
    onPrimaryAction: ((String) -> Unit)? = {},
    onSaveClick: () -> Unit = {},
    onDismiss: (String) -> Unit = {}
)
{
    TopAppBar {
        // The parameter names differ here: showBack sets isRtl, onSaveClick handles the title tap
        // and onDismiss receives selection changes. A null onPrimaryAction becomes a no-op.
        // menuExpanded is remembered, so it starts false and keeps its value across
        // recompositions.
        LedgerTopAppBarContent(
            isRtl = showBack,
            onBackClick = onBackPressed,
            onTitleClick = onSaveClick,
            state = toolbarEventsState,
            menuExpanded = remember { mutableStateOf(false) },
            onMenuItemClick =  onPrimaryAction ?: {},
            onActionClick = onCallClick,
            onSelectionChange = onDismiss
        )
    }
}
