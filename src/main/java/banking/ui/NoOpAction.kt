package banking.ui

import banking.hilt.model.NavDirection

    // Action that does nothing
    val NoOpAction: (NavDirection) -> Unit = { }
