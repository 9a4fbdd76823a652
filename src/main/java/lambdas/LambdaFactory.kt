package lambdas

import androidx.compose.runtime.Composer

/** The remembered click invokers of the decompiled rows (app.ui5.VisibleItemContent). */
object LambdaFactory {
    /** A new invoker of [action], stored in the composer's current slot; [kind] is the compiled lambda's number. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberInvoker(action: () -> Unit, kind: Int, composer: Composer): () -> Unit {
        val invoker = { action() }
        composer.updateRememberedValue(invoker)
        return invoker
    }
}
