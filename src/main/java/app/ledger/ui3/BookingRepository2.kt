package app.ledger.ui3

/** How a selection's start and end lie: [CROSSED] when the start comes after the end. */
enum class BookingRepository2 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED,
}
