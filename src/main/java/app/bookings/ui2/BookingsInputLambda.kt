/*
 * Runs one of the sheet's one-argument callbacks, chosen by caseIndex: two cases clear a single
 * view-model flag, one toggles edit mode and resets the form, and the rest fill a lazy list. Only
 * the last branch uses its argument.
 */
package app.bookings.ui2

import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope

/**
 * One-argument callbacks of [BookingDetailsSheet]. [caseIndex] picks the callback.
 */
class BookingsInputLambda(

    val fragment: BookingDetailsSheet,

    val caseIndex: Int,

) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        // Cases 0 and 1 ignore arg0 and only reset the flag that ScreenStateLambda case 0 sets to
        // true when the amount or remarks check fails.
        when (this.caseIndex) {
            0 -> {
                val viewModel = this.fragment.viewModel
                viewModel.isFetching.value = false
            }

            1 -> {
                val viewModel = this.fragment.viewModel
                viewModel.isSubmitting.value = false
            }

            2 -> {
                val fragment = this.fragment
                val mutableState = fragment.isEditing
                mutableState.value = !mutableState.value
                val bookingsViewModel: BookingsViewModel = fragment.viewModel
                bookingsViewModel.isFetching.value = false
                bookingsViewModel.isSubmitting.value = false
                // Each toggle of edit mode clears both check flags and empties the amount and
                // remarks text, so the form starts blank.
                bookingsViewModel.amountText.value = ""
                bookingsViewModel.remarksText.value = ""
            }

            else -> {
                // Other cases require arg0 to be a LazyListScope; any other type throws
                // ClassCastException.
                val lazyColumn = arg0 as LazyListScope
                u.j0.e(lazyColumn, v0.d_2(BookingDetailsItemLambda(this.fragment, 2), true, 21492025))
            }

        }
    }
}
