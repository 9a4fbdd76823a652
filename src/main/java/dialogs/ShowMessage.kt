package dialogs

import android.content.Context
import android.widget.Toast

// Missing from the first commit: a short message to the user (a report download's outcome).
fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
