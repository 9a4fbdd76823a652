/*
 * A zero-argument function that does nothing, with four shared instances that differ only in their
 * id.
 */
package app.functions

/** Function that does nothing. */
class UnitFunction(id: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val ZERO: UnitFunction = UnitFunction(0)
        val ONE: UnitFunction = UnitFunction(1)
        val TWO: UnitFunction = UnitFunction(2)
        val THREE: UnitFunction = UnitFunction(3)
    }
}
