/*
 * A shared navigation callback that ignores every direction it is given.
 */
package app.fleet.ui

import navigation.NavDirection

object EmptyItemCallback : (NavDirection) -> Unit{
    override fun invoke(p1: NavDirection) {
        // Intentionally does nothing
    }

}
