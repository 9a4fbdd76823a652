package app.ledger.ui3

/**
 * The handle a selection drag moves: [isEnabled] when it is the start handle, and [colors] tells
 * whether the selection's start and end have crossed ([BookingRepository2]).
 */
class SelectionHandleState(val isEnabled: Boolean, val colors: CrossStatus) {
    fun interface CrossStatus {
        fun value(): BookingRepository2
    }
}
