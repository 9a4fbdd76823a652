/*
 * A function object that ignores its argument and always returns null.
 */
package app.ui.cashbook

class NoKeySelector private constructor() : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = null

    companion object {
        val FIRST_KEY = NoKeySelector()
        val SECOND_KEY = NoKeySelector()
        val THIRD_KEY = NoKeySelector()
    }
}
