package rejectedlist

import androidx.compose.runtime.Composable
import com.brisaza.tyres.model.TyresDataItems
import pendinglist.PendingTyresList

/** The rejected tab of the tyre discount screen, drawn as the pending tab's list. */
@Composable
fun RejectedTyresList(isUrdu: Boolean, items: List<Any>, onClick: (TyresDataItems) -> Unit) =
    PendingTyresList(isUrdu, items, onClick)
