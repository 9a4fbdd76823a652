package com.brisaza.trucker.dashboard.common

import android.view.Menu
import com.brisaza.trucker.R

/** The drawer follows the local-trip flag: the transactions entry is checked while a trip is held. */
fun Boolean.updateNavMenu(menu: Menu) {
    menu.findItem(R.id.nav_graph_transactions)?.isChecked = this
}
