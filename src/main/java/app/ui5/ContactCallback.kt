/*
 * Wraps a contact and a contact callback as a no-argument function, and invoking it hands the
 * stored contact to onClick; every kind does the same.
 */
package app.ui5

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.jvm.internal.Lambda

class ContactCallback : Lambda<Unit>, () -> Unit {
    val kind: Int
    val onClick: (LedgerContact) -> Unit
    val contact: LedgerContact

    constructor(onClick: (LedgerContact) -> Unit, contact: LedgerContact, kind: Int) : super(0) {
        this.kind = kind
        this.onClick = onClick
        this.contact = contact
    }

    override fun invoke() {
        when (kind) {
            0 -> onClick.invoke(contact)
            else -> onClick.invoke(contact)
        }
    }
}
