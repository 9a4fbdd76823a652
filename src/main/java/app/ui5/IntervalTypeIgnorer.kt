/*
 * Accepts an IntervalType and ignores it. INSTANCE is one shared object, declared with arity 1 to
 * match its single parameter.
 */
package app.ui5

import com.brisaza.ledgercommon.enums.IntervalType
import kotlin.jvm.internal.Lambda

class IntervalTypeIgnorer(arity: Int) : Lambda<Unit>(arity), (IntervalType) -> Unit {
    override fun invoke(type: IntervalType) {
        // No operation for interval type
    }

    companion object {
        @JvmField
        val INSTANCE = IntervalTypeIgnorer(1)
    }
}
