/*
 * Zero-argument factory whose result depends on kind: kind 0 gives a new random UUID string, and
 * any other kind gives null.
 */
package app.ui.actions

import java.util.UUID

class UuidSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A new value is made on each call, and nothing is cached.
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        /** Produces a fresh random UUID string. */
        @JvmField
        val UUID_FACTORY: UuidSupplier = UuidSupplier(0)

        /** Produces null. */
        @JvmField
        val NULL_FACTORY: UuidSupplier = UuidSupplier(1)

        /** Produces null. */
        @JvmField
        val EMPTY_FACTORY: UuidSupplier = UuidSupplier(2)
    }
}
