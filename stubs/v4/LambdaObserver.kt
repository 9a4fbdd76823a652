// Stand-in for a shrunk androidx.lifecycle.Observer lambda (v4.LambdaObserver): each value observed is handed to
// function.
package v4

class LambdaObserver(private val caseId: Int, private val function: Function1<Any?, Any?>) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
