/*
 * A read-only date field. The picked date is kept in remembered local state and is also reported
 * to the caller. A tap opens a DatePickerDialog, and the chosen day is shown in the "dd MMM yyyy"
 * pattern of the default locale.
 */
package app.components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date field: a tap opens the date picker at the saved drop-off or pickup date (else today); the
 * picked day shows in the field and goes to [onDateSelected].
 */
@Composable
fun DatePickerField(
    modifier: Modifier,
    hintRes: Int,
    dropDate: Calendar?,
    pickupDate: Calendar?,
    onDateSelected: (Calendar?) -> Unit,
) {
    val context = LocalContext.current
    // This is null until the user picks, so the field starts empty even when dropDate or
    // pickupDate is given.
    val picked = remember { mutableStateOf<Calendar?>(null) }
    OutlinedTextField(
        value = picked.value?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it.time) } ?: "",
        onValueChange = {},
        readOnly = true,
        enabled = false,
        label = { Text(stringResource(hintRes)) },
        modifier = modifier.clickable {
            // The dialog opens at the earlier pick if there is one, else dropDate, else
            // pickupDate, else today.
            val start = picked.value ?: dropDate ?: pickupDate ?: Calendar.getInstance()
            // Calendar.MONTH and the dialog's month are both zero-based, so the month passes
            // through unchanged.
            DatePickerDialog(context, { _, year, month, day ->
                val date = Calendar.getInstance().apply { clear(); set(year, month, day) }
                // The calendar was cleared before the day was set, so its time fields are zero.
                picked.value = date
                // The caller receives the same Calendar instance the field keeps.
                onDateSelected(date)
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show()
        },
    )
}
