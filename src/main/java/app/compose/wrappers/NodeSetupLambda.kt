/*
 * Fills in the semantics of one node when invoked with its property receiver. It sets values from
 * config and params and adds marker properties depending on isReadOnly and showHeader. It then
 * registers accessibility actions whose handlers close over callbacks, params, itemSource, theme
 * and factory. Some actions are conditional: two depend on b2.g0_2.b(params.b) being false and
 * showHeader being false. Two others need isReadOnly true and isCompact false.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Fills in the semantics properties and actions of a node from the captured field state.
 */
class NodeSetupLambda(
    val config: h2.j0,
    val params: h2.a0_2,
    val isReadOnly: Boolean,
    val showHeader: Boolean,
    val settings: ImeOptions,
    val isCompact: Boolean,
    val callbacks: ScreenState,
    val itemSource: OffsetMapping,
    val theme: h0.w0_2,
    val factory: d1.p_2
) : Lambda<Any?>(1), gn.c_2 {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a SemanticsPropertyReceiver, or this cast throws; the later casts also require it to be a
        // SemanticsConfiguration.
        val node = p1 as SemanticsPropertyReceiver
        z1.r_2.y.a(node, config.a)
        z1.r_2.z.a(node, b2.g0_2(params.b))
        val unit = Unit
        // The marker under z1.r_2.j is set only when isReadOnly is false, while the marker under
        // z1.r_2.D follows showHeader. Both store Unit as their value.
        if (!isReadOnly) (node as SemanticsConfiguration).h(z1.r_2.j, unit)
        if (showHeader) (node as SemanticsConfiguration).h(z1.r_2.D, unit)
        z1.t_2.d(node, StateCallback(callbacks, 2))
        val semantics = node as SemanticsConfiguration
        // These two handlers also capture the receiver itself, so they keep a reference to this
        // semantics node beyond invoke.
        semantics.h(z1.i_2.h, AccessibilityAction(null, TextChangeAction(isCompact, isReadOnly, callbacks, node)))
        semantics.h(z1.i_2.l, AccessibilityAction(null, TextValueAction(isCompact, isReadOnly, callbacks, node, params)))
        semantics.h(z1.i_2.g, AccessibilityAction(null, SelectionAction(itemSource, params, isReadOnly, theme, callbacks, 0)))
        // The action value comes from settings.e and is stored through h2.n_2. Its handler is
        // built separately from callbacks and settings with ordinal 4.
        val imeAction = settings.e
        val imeHandler = v.u0_2(4, callbacks, settings)
        semantics.h(z1.r_2.A, h2.n_2(imeAction))
        semantics.h(z1.i_2.m, AccessibilityAction(null, imeHandler))
        semantics.h(z1.i_2.b, AccessibilityAction(null, ClickAction(callbacks, factory, isCompact, 0)))
        semantics.h(z1.i_2.c, AccessibilityAction(null, ManagerAction(theme, 1)))
        // For example, with showHeader false, isReadOnly true and isCompact false, ordinals 2 and
        // 3 are added here. Ordinal 0 is added below regardless of params.b.
        if (!b2.g0_2.b(params.b) && !showHeader) {
            semantics.h(z1.i_2.n, AccessibilityAction(null, ManagerAction(theme, 2)))
            if (isReadOnly && !isCompact) semantics.h(z1.i_2.o, AccessibilityAction(null, ManagerAction(theme, 3)))
        }
        if (isReadOnly && !isCompact) {
            semantics.h(z1.i_2.p, AccessibilityAction(null, ManagerAction(theme, 0)))
        }
        // The same Unit used as marker values is also the result.
        return unit
    }
}
