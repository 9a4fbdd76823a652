package logging

import android.util.Log

/** Debug log of received push payloads. */
object MessageLogger {
    fun d(message: String) {
        Log.d("MessageLogger", message)
    }
}
