package app.ui.callbacks

import androidx.lifecycle.Observer
import app.livedata.SingleLiveEvent

/**
 * Numbered callback of the ui layer. Case 20 is SingleLiveEvent's observer wrapper: a value reaches
 * the wrapped observer only while the event is pending, and only once.
 */
class DispatchLambda(private val id: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (id) {
            20 -> if ((first as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                (second as Observer<Any?>).onChanged(value)
            }
            else -> throw IllegalArgumentException("DispatchLambda case $id")
        }
        return Unit
    }
}
