/*
 * Two references are equal only when they have the same runtime class and equal b values, and
 * hashCode is taken from b alone.
 */
package app.ui.callbacks

abstract class LayoutReference(@JvmField val a: Any?) {

    init {
        LinkedHashMap<Any?, Any?>()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as LayoutReference
        // Both sides are cast to f_2, so any other subclass throws ClassCastException.
        val reference = this as f_2
        val otherReference = other as f_2
        if (reference.b != otherReference.b) {
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        return (this as f_2).b.hashCode()
    }
}
