/*
 * Wraps a callback as a zero-argument function whose behaviour is chosen by switchId. Ids 1, 2, 3,
 * 5, 6, 8, 12 and 16 to 19 return the callback's result as a ViewModelStoreOwner. Every other id
 * runs the callback and returns Unit.
 */
package app.onboarding.hilt

import androidx.lifecycle.ViewModelStoreOwner

class ProviderLambda(
    val callback: () -> Any?,
    val switchId: Int
) : Function0<Any> {
    // Some variants return the owner produced by the callback; the others only run it.
    override fun invoke(): Any {
        // For example, switchId 4 falls to runCallback and yields Unit, while switchId 19 reaches
        // provide.
        return when (switchId) {
            1 -> provide()
            2 -> provide()
            3 -> provide()
            5 -> provide()
            6 -> provide()
            8 -> provide()
            12 -> provide()
            16 -> provide()
            17 -> provide()
            18 -> provide()
            19 -> provide()
            else -> {
                runCallback()
                Unit
            }
        }
    }

    fun runCallback() {
        // Every branch, including else, calls the callback once and discards its result, so any id
        // behaves the same here.
        when (switchId) {
            0 -> callback()
            4 -> callback()
            7 -> callback()
            9 -> callback()
            10 -> callback()
            11 -> callback()
            13 -> callback()
            14 -> callback()
            15 -> callback()
            20 -> callback()
            21 -> callback()
            22 -> callback()
            23 -> callback()
            24 -> callback()
            25 -> callback()
            26 -> callback()
            27 -> callback()
            28 -> callback()
            else -> callback()
        }
    }

    fun provide(): ViewModelStoreOwner {
        // Each branch performs the same cast, so a null or non-owner result from the callback
        // makes the cast throw.
        return when (switchId) {
            1 -> callback.invoke() as ViewModelStoreOwner
            2 -> callback.invoke() as ViewModelStoreOwner
            3 -> callback.invoke() as ViewModelStoreOwner
            5 -> callback.invoke() as ViewModelStoreOwner
            6 -> callback.invoke() as ViewModelStoreOwner
            8 -> callback.invoke() as ViewModelStoreOwner
            12 -> callback.invoke() as ViewModelStoreOwner
            16 -> callback.invoke() as ViewModelStoreOwner
            17 -> callback.invoke() as ViewModelStoreOwner
            18 -> callback.invoke() as ViewModelStoreOwner
            else -> callback.invoke() as ViewModelStoreOwner
        }
    }
}
