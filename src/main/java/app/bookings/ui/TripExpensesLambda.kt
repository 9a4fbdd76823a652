/*
 * Serves both as the expense list's navigation callback and as its composable body. The drawing
 * kind passes a new kind 0 instance to showExpenseList, so navigation from the list goes through
 * navigateTo on the same detail.
 */
package app.bookings.ui

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavDirections
import com.brisaza.bookings.view.TripExpensesDetail
import helpers.navigateTo

// Kind 0 navigates with the given directions; other kinds draw the expense list.
class TripExpensesLambda(
    val detail: TripExpensesDetail,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> navigateTo(detail, first as NavDirections, second as Bundle?)
            else -> {
                val composer = first as Composer
                // In this branch first must be the Composer and second the changed flags as a
                // Number. If the masked flags equal 2 while skipping, the list is not redrawn.
                if (((second as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                TripExpensesDetail.showExpenseList(
                    detail,
                    detail.getViewModel(),
                    TripExpensesLambda(detail, 0),
                    composer,
                    520)
            }
        }
    }

}
