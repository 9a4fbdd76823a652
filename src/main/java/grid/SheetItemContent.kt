package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet

/**
 * A cell of the digitize driver sheet's grid (DriverSelectionLambda,
 * kind 3): the driver at the index, whose tap stores it as the trip's driver and closes the sheet.
 */
class SheetItemContent(private val sheet: DigitizeDriverSelectionSheet, private val kind: Int) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val driver = sheet.fleets[index]
        val cell: @Composable () -> Unit = {
            sheet.DriverItem(driver) {
                sheet.viewModelLazy.value.selectedContact = driver
                sheet.dismiss()
            }
        }
        (cell as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
