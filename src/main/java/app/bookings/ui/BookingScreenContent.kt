/*
 * Holds a booking-list fragment and a flag, and renders one of two composables. Kind 0 draws the
 * fragment's booking content. Kind 1 wraps a kind-0 instance in a bottom sheet and then updates
 * the fragment's toolbar.
 */
package app.bookings.ui

import androidx.compose.runtime.Composable
import com.brisaza.bookings.R
import com.brisaza.bookings.view.BookingFragment
import app.sheets.SheetContent

class BookingScreenContent private constructor(
    val fragment: BookingFragment,
    val flag: Boolean,
    val kind: Int,
) {

    constructor(fragment: BookingFragment, flag: Boolean) : this(
        fragment,
        flag,
        0,
    )

    /**
     * Putting the flag first selects kind 1. Putting the fragment first selects kind 0.
     */
    constructor(flag: Boolean, fragment: BookingFragment) : this(
        fragment,
        flag,
        1,
    )

    @Composable
    fun renderScreen() {
        when (kind) {
            0 -> {
                fragment.renderBookingContent(
                    flag,
                    fragment.bookingsViewModel,
                    FunctionActionUtils(fragment, 21),
                )
            }

            else -> {
                SheetContent.BottomSheet(
                    secondFlag = flag,
                ) {
                    BookingScreenContent(fragment, flag).renderScreen()
                }
                // Each time this branch composes, it sets the toolbar to the booking title, clears
                // the message and marks it loading. This happens after the sheet is declared.
                fragment.getToolbarState().setTitle(fragment.getString(R.string.my_booking))
                fragment.getToolbarState().message.set("")
                fragment.getToolbarState().setLoading(true)
            }
        }
    }
}
