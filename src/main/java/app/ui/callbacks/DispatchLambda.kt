package app.ui.callbacks

import androidx.lifecycle.Observer
import app.livedata.SingleLiveEvent

/** Observer bodies chosen by kind. 20: a SingleLiveEvent's value reaches the observer once, only while it is pending. */
class DispatchLambda(private val kind: Int, private val target: Any?, private val observer: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind == 20 && (target as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
            (observer as Observer<Any?>).onChanged(value)
        }
        return Unit
    }
}
