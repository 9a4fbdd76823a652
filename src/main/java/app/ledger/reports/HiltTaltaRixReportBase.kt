package app.ledger.reports

import android.content.Context
import app.ui.base.BaseFragment
import app.ui5.TextFieldState
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import loanbook.injectLedgerFragment

/** Hilt base of the TaltaRix report: injects the base's fields, the activity's toolbar state and the navigator. */
abstract class HiltTaltaRixReportBase : BaseFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = injectLedgerFragment(this)
        val fragment = this as TaltaRixReportFragment
        fragment.toolbarEventsState = component.activityComponent.firstProvider.get() as TextFieldState
        fragment.navigator = component.activityComponent.applicationContextFactory()
    }
}
