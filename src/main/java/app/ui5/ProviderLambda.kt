package app.ui5

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Shared lambda class: kinds 21, 24, 25 and 28 return the delegate's result as an owner, the others run it and return Unit.
class ProviderLambda(
    @JvmField val delegate: () -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21, 24, 25, 28 -> resolve()
        else -> {
            // The delegate's result is dropped, and these kinds always return Unit.
            runDelegate()
            Unit
        }
    }

    /**
     * Every branch casts the same way, so a delegate that returns null or anything other than ViewModelStoreOwner
     * throws here.
     */
    fun resolve(): ViewModelStoreOwner = when (kind) {
        25 -> delegate() as ViewModelStoreOwner
        24 -> delegate() as ViewModelStoreOwner
        21 -> delegate() as ViewModelStoreOwner
        else -> delegate() as ViewModelStoreOwner
    }

    fun runDelegate() {
        when (kind) {
            23, 22, 27, 26 -> delegate()
            else -> delegate()
        }
    }
}
