package app.ledger.ui6

import app.ledger.ui.searchByTag
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import ea.q_2
import ea.j

/**
 * Kind 0 searches the entities with the current search query; any other kind searches them by tag.
 */
class EntitySubmitLambda(
    val model: LedgerCommonViewModel, val entities: Array<Entity>,
    val source: q_2, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The cast throws if the search query state holds null or a value other than a String.
            0 -> model.searchEntities(model.searchQueryState.value as String, entities, source.j())
            else -> searchByTag(model, entities, source.j())
        }
    }
}
