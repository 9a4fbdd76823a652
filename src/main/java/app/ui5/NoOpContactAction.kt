/*
 * Accepts a LedgerContact and does nothing with it. INSTANCE is a single shared instance, declared
 * with arity 1 for its one parameter.
 */
package app.ui5

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.jvm.internal.Lambda

class NoOpContactAction(arity: Int) : Lambda<Unit>(arity), (LedgerContact) -> Unit {
    override fun invoke(contact: LedgerContact) {
        // No operation
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpContactAction(1)
    }
}
