package app.bookings.ui2

/** The items of [BookingDetailsSheet]'s spaced list, one item of [BookingDetailsItemLambda] of the same kind. */
class RowContentLambda(private val sheet: BookingDetailsSheet, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        u.j0.e(scope!!, v0.d_2(BookingDetailsItemLambda(sheet, kind), true, 1545083105 + kind))
    }
}
