package app.ui

import android.content.Context
import messages.showMessage as showToast

// A short message to the user (a refused permission's
// explanation), as messages.showMessage shows it.
fun Context.showMessage(message: String) = showToast(message)
