package app.bookings.ui

/** Missing from the first commit: an entry of the booking request types that BookingListResourceHandler keeps as the detail screen's filter. */
class BookingsRequestType
