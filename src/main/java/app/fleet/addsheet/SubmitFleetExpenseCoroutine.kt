package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.FleetExpenseRequest
import app.ledger.calls.FleetExpensesCall
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.submitFleetExpenseCoroutine(assignTo: List<String>) {
    b_2.D(null, true, 1, null, loading)
    // Expenses are requested for the vehicle entity type with the given assignTo list, and the
    // response is posted to mutableNavigation.
    mutableNavigation.value = ledgerRepository.requestExecutor.execute(
        FleetExpensesCall(
            ledgerRepository,
            FleetExpenseRequest(
            TransactionEntityType.VEHICLE.type, assignTo
        ),
            null
        )
    )
    b_2.D(null, false, 1, null, loading)
}
