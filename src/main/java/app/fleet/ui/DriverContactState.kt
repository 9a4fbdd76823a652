package app.fleet.ui

import com.brisaza.ledgercommon.LedgerCommonViewModel

/** The picked phone contact under the name the add-driver screen reads (subclasses hold their own selectedContact). */
internal val LedgerCommonViewModel.selectedContact get() = driverContact

/** The fleet's view model under the name the fleet grid's item content reads. */
internal val com.brisaza.fleet.view.FleetFragment.viewModel get() = getViewModel()
