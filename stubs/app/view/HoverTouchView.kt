// Stand-in for Compose's AndroidComposeView hover resend (shrunk app.view.HoverTouchView): the view keeps the
// last hover event it saw; HoverPollTask (mode 0) stamps the time and posts pollRunnable, which sends that event
// again so hover state follows a layout change; provideValue hands the kept event out (HoverPollTask's other mode).
package app.view

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class HoverTouchView(context: Context) : View(context) {
    var lastEvent: MotionEvent? = null
    var lastEventTime: Long = 0L
    val pollRunnable = Runnable { lastEvent?.let { dispatchGenericMotionEvent(it) } }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        if (event !== lastEvent) lastEvent = MotionEvent.obtain(event)
        return super.dispatchGenericMotionEvent(event)
    }

    companion object {
        @JvmStatic
        fun provideValue(view: HoverTouchView): Any? = view.lastEvent
    }
}
