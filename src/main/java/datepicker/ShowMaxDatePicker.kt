package datepicker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

// The date picker of the report screens, opened on today with no day after
// today allowed; the picked day goes to onDatePicked.
fun showMaxDatePicker(context: Context, onDatePicked: (Calendar) -> Unit) {
    val today = Calendar.getInstance()
    val dialog = DatePickerDialog(context, { _, year, month, day ->
        onDatePicked(Calendar.getInstance().apply { set(year, month, day) })
    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    dialog.datePicker.maxDate = today.timeInMillis
    dialog.show()
}
