/*
 * Supplies objects on demand through a no-argument invoke chosen by index: 1 returns a new empty
 * LinkedHashMap, 0 a LayoutNode built with true, and any other index a LayoutNode built with no
 * arguments. Each call creates a fresh object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.compose.ui.node.LayoutNode
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class NodeFactory(val index: Int) : Lambda<Any>(0), () -> Any {

    companion object {
        @JvmField
        val mapFactory = NodeFactory(1)
        @JvmField
        val nodeFactory = NodeFactory(2)
    }

    override fun invoke(): Any {
        when (index) {
            0 -> {
                // Index 0 builds a virtual node
                return when (index) {
                    0 -> LayoutNode(true)
                    else -> LayoutNode()
                }
            }

            1 -> {
                return LinkedHashMap<Any?, Any?>()
            }

            else -> {
                // index is never 0 here, so this always yields LayoutNode().
                return when (index) {
                    0 -> LayoutNode(true)
                    else -> LayoutNode()
                }
            }
        }
    }


}
