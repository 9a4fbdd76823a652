/*
 * Returns a fixed value from invoke: null for kind 0 and SupplierDefaults.DEFAULT_VALUE for any
 * other kind, with one shared instance of each.
 */
package app.ledger.ui3

import kotlin.jvm.internal.Lambda

class ConstantSupplier(private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke() = when (kind) {
        0 -> null
        else -> SupplierDefaults.DEFAULT_VALUE
    }

    companion object {
        val NULL_SUPPLIER = ConstantSupplier(0)
        val DEFAULT_SUPPLIER = ConstantSupplier(1)
    }
}
