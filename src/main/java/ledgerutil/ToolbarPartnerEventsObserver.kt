package ledgerutil

import app.livedata.SingleLiveEvent

/** The taps on a ledger screen's toolbar actions, each handled once. */
class ToolbarPartnerEventsObserver {
    val partnerEvents = SingleLiveEvent<Any?>()
}
