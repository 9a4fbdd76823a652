/*
 * Keeps the picked day in remembered state and shows either that day or the label. A tap opens the
 * platform date dialog set to today. The dialog's year, month and day become a local-midnight
 * timestamp, which is stored and then passed to the caller.
 */
package datepicker

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

// A date field; a tap opens the date picker, and the picked day (its time in
// milliseconds) is shown and handed to onDateSelected.
@Composable
fun DatePickerField(modifier: Modifier = Modifier, label: Int, onDateSelected: (Long?) -> Unit) {
    val context = LocalContext.current
    // This starts as null, so the label shows until a day is picked; the value survives
    // recomposition.
    val picked = remember { mutableStateOf<Long?>(null) }
    OutlinedCard(modifier.clickable {
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            val time = Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis
            picked.value = time
            // This is the only call, and it always passes a non-null time.
            onDateSelected(time)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }) {
        // The date is formatted in the default locale's medium style.
        Text(picked.value?.let { DateFormat.getDateInstance().format(Date(it)) } ?: stringResource(label), Modifier.padding(12.dp))
    }
}
