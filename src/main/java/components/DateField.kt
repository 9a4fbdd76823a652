package components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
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

// A date picked from the calendar dialog, labelled, as the payment history filter
// calls it; the picked day goes to onDateSelected in milliseconds.
@Composable
fun DateField(modifier: Modifier = Modifier, labelRes: Int, onDateSelected: (Long) -> Unit) {
    val context = LocalContext.current
    val picked = remember { mutableStateOf<Long?>(null) }
    Column(modifier) {
        Text(stringResource(labelRes), style = MaterialTheme.typography.caption)
        OutlinedButton(onClick = {
            val now = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                val millis = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.timeInMillis
                picked.value = millis
                onDateSelected(millis)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }) {
            Text(picked.value?.let { SimpleDateFormat("dd MMM yyyy", Locale.US).format(it) } ?: "-")
        }
    }
}
