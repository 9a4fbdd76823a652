/*
 * Wraps a no-argument action and shapes its result by kind. Kinds 6 and 7 return it cast to
 * ViewModelStoreOwner, kinds 0–5 and 8–13 run it and return Unit, and any other kind returns it
 * cast to a List.
 */
package app.dashboard.ui

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class SafeInvokeAction(
    @JvmField val action: Function0<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            6, 7 -> {
                return action.invoke() as ViewModelStoreOwner
            }
            0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13 -> {
                invokeAction()
                return Unit
            }
            else -> {
                // An unverified peer yields an empty list
                val list: List<*> = try {
                    action.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
                return list
            }
        }
    }

    fun invokeAction() {
        action.invoke()
    }
}
