/*
 * Draws one transaction row in a lazy list, shared through the single INSTANCE.
 */
package app.report.customer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.brisaza.ledgercommon.reports.model.CustomerReportTransaction
import common.CustomerTransactionItem

/**
 * List item showing one transaction followed by a half-transparent divider.
 */
class TransactionItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope, transaction: CustomerReportTransaction?) {
        // A null transaction emits nothing, neither row nor divider, so that list position stays
        // empty.
        if (transaction != null) {
            CustomerTransactionItem(transaction)
            Divider(modifier = Modifier.fillMaxWidth().alpha(0.5f))
        }
    }

    /**
     * Callers share this one instance, since the class holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE: TransactionItemLambda = TransactionItemLambda()
    }
}
