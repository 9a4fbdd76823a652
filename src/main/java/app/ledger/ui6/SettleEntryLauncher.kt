/*
 * Builds a no-argument action. Each time it runs, it hands scope and a new SettleEntrySubmitAction
 * to b_2.Z1. The submit action gets the receivable flag, both view models, the request and the
 * contact, plus three MutableState holders narrowed to String, Int? and Calendar.
 */
package app.ledger.ui6

import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.SettleEntryRequest
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import java.util.Calendar

class SettleEntryLauncher(
    val scope: MutableState<Any?>,
    val onComplete: MutableState<Any?>,
    val isReceivable: Boolean,
    val viewModel: LedgerCommonViewModel,
    val request: SettleEntryRequest,
    val contact: LedgerContact,
    val dashboardViewModel: LedgerDashboardViewModel,
    val onError: MutableState<Any?>,
    val onSuccess: MutableState<Any?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The casts are unchecked, so no type test happens here. onComplete, onError and onSuccess
        // must already hold String, Int? and Calendar values.
        com.facebook.imagepipeline.nativecode.b_2.Z1(
            scope,
            @Suppress("UNCHECKED_CAST")
            SettleEntrySubmitAction(onComplete as MutableState<String>, isReceivable, viewModel, request, contact, dashboardViewModel,
                onError as MutableState<Int?>, onSuccess as MutableState<Calendar>)
        )
    }
}
