package messages

import android.content.Context
import android.widget.Toast

/** Missing from the first commit: a short message to the user (the report download's permission notice). */
fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
