/*
 * Gives the settlement entity screen the action that opens the payable or receivable selection
 * sheet, carrying the picked entity. Only the companion factory creates it.
 */
package com.brisaza.ledger.settlement.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisaza.ledger.R
import com.brisaza.ledgercommon.createtransaction.Entity

/** The settlement entity screen's navigation actions (navigation's generated directions). */
class SettlementEntityFragmentDirections private constructor() {
    private data class ActionToPayableReceivableSelection(val entity: Entity) : NavDirections {
        override val actionId: Int get() = R.id.action_settlementEntityFragment_to_payableReceivableSelectionSheet
        /**
         * A new Bundle on each read holds the entity as a Serializable under the key "entity".
         */
        override val arguments: Bundle get() = Bundle().apply { putSerializable("entity", entity) }
    }

    companion object {
        /** The picked entity's payable or receivable choice. */
        fun actionSettlementEntityFragmentToBottomSheetEditFragment(entity: Entity): NavDirections = ActionToPayableReceivableSelection(entity)
    }
}
