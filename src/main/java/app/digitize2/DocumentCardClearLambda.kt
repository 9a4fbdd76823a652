/*
 * Clears a document card when invoked. Kinds 0 to 2 always drop the pending document value. Other
 * kinds drop a pending value first and otherwise mark an existing entity document for deletion.
 */
package app.digitize2

import com.brisaza.ledgercommon.model.DocumentCardData

class DocumentCardClearLambda(
    val card: DocumentCardData,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        clearCard()
    }

    fun clearCard() {
        when (kind) {
            0, 1, 2 -> {
                card.document.value = null
            }

            else -> {
                // Each call does at most one step. With both a pending value and an
                // entityDocument, the first call nulls the value, the second sets isToBeDeleted,
                // and a third call changes nothing.
                if (card.document.value != null) {
                    card.document.value = null
                } else if (card.entityDocument != null && card.isToBeDeleted.value == false) {
                    card.isToBeDeleted.value = true
                }
            }
        }
    }
}
