package app.ledger.createtransaction

import app.ui.o4_2

// Rejects every change to the half-expanded sheet state.
class SheetStatePredicate(val mode: Int) : (o4_2) -> Boolean {
    /**
     * Every mode gives the same result, so PRIMARY to QUATERNARY behave the same and only
     * HalfExpanded is rejected.
     */
    override fun invoke(state: o4_2): Boolean =
        when (mode) { 0 -> state != o4_2.HalfExpanded; 1 -> state != o4_2.HalfExpanded; 2 -> state != o4_2.HalfExpanded; else -> state != o4_2.HalfExpanded }

    companion object {
        @JvmField val PRIMARY = SheetStatePredicate(0)
        @JvmField val SECONDARY = SheetStatePredicate(1)
        @JvmField val TERTIARY = SheetStatePredicate(2)
        @JvmField val QUATERNARY = SheetStatePredicate(3)
    }
}
