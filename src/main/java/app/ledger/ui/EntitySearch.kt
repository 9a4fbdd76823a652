package app.ledger.ui

import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity

// Missing from the first commit: the entity picker's search by the shown tab (EntitySubmitLambda's other kind):
// the contacts of the tab's entity type.
fun searchByTag(model: LedgerCommonViewModel, entities: Array<Entity>, page: Int) = model.fetchByTag(entities[page].tag, "")
