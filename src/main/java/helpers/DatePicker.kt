package helpers

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's date field (ComposeContentLambda kind 0): shows the selected date; a tap opens the
 * system date picker on it, limited to maxDate, and the picked day goes to onPick. Composer and
 * changed flags come by hand.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showDatePicker(
    modifier: Modifier, flags: Int, selected: Calendar, maxDate: Calendar, onPick: (Calendar) -> Unit,
    composer: Composer, changed: Int, mask: Int,
) {
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        Text(
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(selected.time),
            modifier.clickable {
                DatePickerDialog(context, { _, year, month, day ->
                    onPick(Calendar.getInstance().apply { set(year, month, day) })
                }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).apply {
                    datePicker.maxDate = maxDate.timeInMillis
                }.show()
            }.padding(8.dp),
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
