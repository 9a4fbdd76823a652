/*
 * Wraps the reassignment sheet's content in the shared bottom-sheet container, passing the same
 * enabled flag to the container's secondFlag and to ReAssignmentContent.
 */
package app.bookings.ui2

import androidx.compose.runtime.Composable
import app.sheets.SheetContent
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet

internal class SheetContentLambda2(
    private val enabled: Boolean,
    private val sheet: BookingReAssignmentBottomSheet
) : @Composable () -> Unit {
    @Composable
    fun content() {
        SheetContent.BottomSheet(secondFlag = this.enabled, content = { sheet.ReAssignmentContent(enabled) })
    }

    @Composable
    override fun invoke() {
        content()
    }
}
