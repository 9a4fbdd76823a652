package tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task's success listener that hands the result to [callback]; [kind] names the caller. */
class OnSuccessListenerWrapper<T>(val kind: Int, private val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) = callback(result)
}
