/*
 * Dispatches a two-argument call (node, value) to one of seven node updates picked by index, with
 * one shared instance per index kept in the companion object. invoke first casts p1 to u1.l_2.
 * Each branch then casts p2 to the type it needs and, except for index 0, hands it to a member of
 * the node viewed as a LayoutNode. Every branch returns Unit, so callers get no result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

class LayoutNodeSetter(val index: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {

    companion object {
        @JvmField
        val initializer = LayoutNodeSetter(0)
        @JvmField
        val measurePolicySetter = LayoutNodeSetter(1)
        @JvmField
        val densitySetter = LayoutNodeSetter(2)
        @JvmField
        val modifierSetter = LayoutNodeSetter(3)
        @JvmField
        val compositionLocalsSetter = LayoutNodeSetter(4)
        @JvmField
        val layoutDirectionSetter = LayoutNodeSetter(5)
        @JvmField
        val viewConfigurationSetter = LayoutNodeSetter(6)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val unit = Unit
        // This cast runs before the branch, so a p1 of another type throws ClassCastException for
        // every index, including 0.
        val node = p1 as u1.l_2
        when (index) {
            0 -> {
                // The int value is read but the node is left unchanged
                (p2 as Number).toInt()
                return unit
            }
            1 -> {
                val measurePolicy = p2 as Density
                (node as LayoutNode).U(measurePolicy)
                return unit
            }
            2 -> {
                val density = p2 as LayoutDirection
                val layoutNode = node as LayoutNode
                // Identity check: passing the same instance skips the assignment and all three
                // follow-up calls. Otherwise they run in order: y, then the parent's w when q
                // returns non-null, then x.
                if (layoutNode.D !== density) {
                    layoutNode.D = density
                    layoutNode.y()
                    val parent: LayoutNode? = layoutNode.q()
                    parent?.w()
                    layoutNode.x()
                }
                return unit
            }
            3 -> {
                val modifier = p2 as MeasurePolicy
                (node as LayoutNode).W(modifier)
                return unit
            }
            4 -> {
                val locals = p2 as Modifier
                (node as LayoutNode).X(locals)
                return unit
            }
            5 -> {
                val direction = p2 as CompositionLocalMap
                (node as LayoutNode).T(direction)
                return unit
            }
            else -> {
                // Any index outside 0 to 5, negatives included, lands here and needs a
                // ViewConfiguration.
                val viewConfiguration = p2 as ViewConfiguration
                (node as LayoutNode).Y(viewConfiguration)
                return unit
            }
        }
    }


}
