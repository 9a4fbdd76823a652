package ledger

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

// The contact's shown name as the contact card reads it (app.ledger.ui.resolveContactName).
object LedgerComposablesKt {
    @JvmStatic fun resolveContactName(contact: LedgerContact): String? = app.ledger.ui.resolveContactName(contact)
}
