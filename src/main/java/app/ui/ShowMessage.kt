package app.ui

import android.content.Context
import android.widget.Toast

// Missing from the first commit: a short message to the user (a refused permission's explanation).
fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
