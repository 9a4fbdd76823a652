package banking.ui

import u4.NavDirection

    // Action that does nothing
    val NoOpAction: (NavDirection) -> Unit = { }
