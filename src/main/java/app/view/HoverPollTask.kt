/*
 * Runs as a no-argument callback with two behaviours chosen by mode. Mode 0 reacts to a hover
 * enter or move event by stamping the time and posting the view's poll runnable. Any other mode
 * returns HoverTouchView.provideValue(view).
 */
package app.view

import android.os.SystemClock
import android.view.MotionEvent
import gn.ClickCallback
import kotlin.jvm.internal.Lambda

final class HoverPollTask(val view: HoverTouchView, val mode: Int) : Lambda<Any?>(0), ClickCallback {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val event = view.lastEvent
                if (event != null) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_HOVER_ENTER,
                        MotionEvent.ACTION_HOVER_MOVE -> {
                            // Uptime is used, so the stamp does not move when the wall clock
                            // changes.
                            view.lastEventTime = SystemClock.uptimeMillis()
                            view.post(view.pollRunnable)
                        }
                    }
                }
                Unit
            }
            else -> HoverTouchView.provideValue(view)
        }
    }
}
