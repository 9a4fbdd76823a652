package app.ui

import android.content.Context
import messages.showMessage as showToast

// Missing from the first commit under this name: a short message to the user (a refused permission's
// explanation), as messages.showMessage shows it.
fun Context.showMessage(message: String) = showToast(message)
