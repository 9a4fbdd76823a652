/*
 * Function with no arguments that returns false on every call and does nothing else.
 */
package app.map.compose

public object ReturnFalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
