package messages

import android.content.Context
import android.widget.Toast

/** A short message to the user (the report download's permission notice). */
fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
