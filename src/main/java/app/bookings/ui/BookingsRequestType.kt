package app.bookings.ui

/** An entry of the booking request types that BookingListResourceHandler keeps as the detail screen's filter. */
class BookingsRequestType
