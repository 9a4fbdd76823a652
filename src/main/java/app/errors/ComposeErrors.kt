package app.errors

import android.content.Context
import android.content.Intent

// Restarts the app, the launcher activity in a new, cleared task, for its only caller (ActionHandler kind 8,
// after the base URL preference changed).
object ComposeErrors {
    @JvmStatic
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
