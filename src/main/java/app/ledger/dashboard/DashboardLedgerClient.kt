package app.ledger.dashboard

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.ledger.gateway.LedgerDashboardGateway

/**
 * The ledger dashboard's repository: the dashboard actions of this package call its gateway, made once by the
 * authenticated service creator; the dispatcher runs them and maps their errors.
 */
class DashboardLedgerClient(val apiClient: ServiceCreator, val dispatcher: CoreHelper) {
    val gateway: LedgerDashboardGateway by lazy { apiClient.createService(LedgerDashboardGateway::class.java) as LedgerDashboardGateway }
}
