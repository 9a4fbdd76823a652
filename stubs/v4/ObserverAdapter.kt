// Stand-in for a shrunk androidx.lifecycle.Observer lambda (v4.ObserverAdapter): each value observed is handed to
// function.
package v4

class ObserverAdapter(private val caseId: Int, private val function: Function1<*, Any?>) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
