/*
 * Wraps the stored action as a no-argument function calling its a method.
 */
package app.fleet.ui

import d1.p_2
import d1.a
import kotlin.jvm.internal.Lambda

internal class ActionRunner(private val action: p_2, private val caseIndex: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { action.a() }
}
