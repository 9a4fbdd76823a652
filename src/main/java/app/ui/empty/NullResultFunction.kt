/*
 * A shared one-argument function that ignores its input and always returns null.
 */
package app.ui.empty

import kotlin.jvm.internal.Lambda

object NullResultFunction : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
