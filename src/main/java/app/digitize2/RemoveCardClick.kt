package app.digitize2

import com.brisaza.ledgercommon.model.DocumentCardData

// The documents list's cross on a newly picked document card (kinds 1 and 2, the
// two lists' cards): the card's picked file is cleared and the card marked for deletion.

class RemoveCardClick(private val card: DocumentCardData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        card.document.value = null
        card.isToBeDeleted.value = true
    }
}
