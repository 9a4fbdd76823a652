package app.ui5

import androidx.lifecycle.c2_2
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
     * Every branch casts the same way, so a delegate that returns null or anything other than c2_2
     * throws here.
     */
    fun resolve(): c2_2 = when (kind) {
        25 -> delegate() as c2_2
        24 -> delegate() as c2_2
        21 -> delegate() as c2_2
        else -> delegate() as c2_2
    }

    fun runDelegate() {
        when (kind) {
            23, 22, 27, 26 -> delegate()
            else -> delegate()
        }
    }
}
