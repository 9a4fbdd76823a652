/*
 * Holds a booking-detail fragment and a flag, and renders one of two composables. Kind 0 draws the
 * fragment's detail screen with the flag. Kind 1 draws a bottom sheet whose content is a fresh
 * kind-0 instance with the same fragment and flag.
 */
package app.bookings.ui

import androidx.compose.runtime.Composable
import com.brisaza.bookings.view.BookingDetailFragment
import app.sheets.SheetContent

class BookingDetailContent private constructor(
    val fragment: BookingDetailFragment,
    val flag: Boolean,
    val kind: Int,
) {

    /**
     * The two public constructors differ only in parameter order, and that order alone decides the
     * kind: fragment first gives 0, flag first gives 1.
     */
    constructor(fragment: BookingDetailFragment, flag: Boolean) : this(
        fragment,
        flag,
        0,
    )

    constructor(flag: Boolean, fragment: BookingDetailFragment) : this(
        fragment,
        flag,
        1,
    )

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                fragment.BookingDetailScreen(
                    fragment.viewModel,
                    FunctionActionUtils(fragment, 20),
                    flag,
                )
            }

            else -> {
                SheetContent.BottomSheet(
                    secondFlag = flag,
                ) {
                    BookingDetailContent(fragment, flag).renderContent()
                }
            }
        }
    }
}
