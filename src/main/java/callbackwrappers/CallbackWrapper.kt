package callbackwrappers

// A click that runs its callback (ResetAndInvokeAction's kinds 4 and 5 pass
// it to the debounced click, with kinds 18 and 19).
class CallbackWrapper(private val callback: kotlin.jvm.functions.Function0<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() { callback.invoke() }
}
