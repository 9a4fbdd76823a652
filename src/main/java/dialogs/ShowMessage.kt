package dialogs

import android.content.Context
import messages.showMessage as showToast

// A short message to the user (a report download's outcome), as
// messages.showMessage shows it.
fun showMessage(context: Context, message: String) = context.showToast(message)
