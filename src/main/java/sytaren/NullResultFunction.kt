/*
 * Ignores its argument and returns null; two interchangeable shared instances exist.
 */
package sytaren

public class NullResultFunction : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return null
    }
    companion object {
        val instanceZero = NullResultFunction()

        val instanceOne = NullResultFunction()
    }
}
