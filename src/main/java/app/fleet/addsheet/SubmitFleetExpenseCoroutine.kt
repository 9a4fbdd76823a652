/*
 * Submits a fleet expense for the assignTo ids as VEHICLE entities and posts the response to
 * mutableNavigation, with b_2.D called on loading before and after.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.FleetExpenseRequest
import app.ledger.calls.FleetExpensesCall
import org.jsoup.parser.b_2
import com.brisaza.network.model.BaseResponse

suspend fun ManageFleetViewModel.submitFleetExpenseCoroutine(assignTo: List<Int>) {
    b_2.D(null, true, 1, null, loading)
    mutableNavigation.value = accountRepository.executor.fetchResponseData {
        // FleetExpensesCall is invoked inside the block and its result cast to BaseResponse<Any>
        // for accountRepository.executor.fetchResponseData.
        FleetExpensesCall(
            accountRepository,
            FleetExpenseRequest(
            TransactionEntityType.VEHICLE.type, assignTo
        )
        )() as BaseResponse<Any>
    }
    b_2.D(null, false, 1, null, loading)
}
