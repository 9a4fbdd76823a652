package shared

// A booking card's city line (app.ui2.BookingCardContent), empty when the
// booking has none.
fun formatLocation(location: String?): String = location.orEmpty()
