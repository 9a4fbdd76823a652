/*
 * Takes a LedgerContact and discards it without any effect. Its INSTANCE field holds one shared
 * object, created with arity 1.
 */
package app.ui5

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.jvm.internal.Lambda

class NoOpContactHandler(arity: Int) : Lambda<Unit>(arity), (LedgerContact) -> Unit {
    override fun invoke(action: LedgerContact) {
        // No operation
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpContactHandler(1)
    }
}
