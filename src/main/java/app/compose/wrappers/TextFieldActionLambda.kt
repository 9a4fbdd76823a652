/*
 * Runs one action on a shared h0.w0_2, chosen by type: types 0 to 3 go through execute, so invoke
 * returns true, and types 4 and up go through runMenuAction and return Unit.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda

class TextFieldActionLambda(
    val manager: h0.w0_2,
    val type: Int
) : Lambda<Any>(0), () -> Any {

    fun execute(): Boolean {
        val manager = manager
        when (type) {
            0 -> manager.m()
            1 -> manager.h(true)
            2 -> manager.d(true)
            else -> manager.f()
        }
        return true
    }

    // Toolbar actions hide the toolbar afterwards; the default selects the whole text
    fun runMenuAction() {
        val manager = manager
        when (type) {
            4 -> {
                manager.d(true)
                manager.l()
            }
            5 -> {
                manager.f()
                manager.l()
            }
            6 -> {
                manager.m()
                manager.l()
            }
            else -> {
                // Builds a value selecting 0 to the text length, so a 5-character text gets (0,
                // 5); sends it to c, then copies its selection into r before calling h(true).
                val newValue = h0.w0_2.e(manager.k().a, q5.j0.Z(0, manager.k().a.l.length))
                manager.c.invoke(newValue)
                manager.r = h2.a0_2.a(manager.r, null, newValue.b, 5)
                manager.h(true)
            }
        }
    }

    override fun invoke(): Any {
        return when (type) {
            0, 1, 2, 3 -> execute()
            else -> {
                runMenuAction()
                Unit
            }
        }
    }
}
