package callbackactions

// A click that runs its callback (ResetAndInvokeAction's kind 2 passes it
// to the debounced click, with kind 17).
class CallbackAction(private val callback: kotlin.jvm.functions.Function0<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() { callback.invoke() }
}
