/*
 * Runs stateless one-argument actions on layout nodes, coordinators and related objects, each
 * chosen by the kind fixed at construction. The companion holds shared instances for kinds 1
 * through 18, and DispatchLambda passes Action8 to a snapshot observer call in its kind 1 branch.
 * invoke casts the argument to the type each kind expects, then either acts inline or passes it to
 * applyNodeFlag, updateFlags or onLayerCommit, which switch on kind again. Every kind returns Unit
 * except kind 11, which returns a Boolean.
 */
package app.dispatch2

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda
import app.dispatch2.b_2
import app.dispatch2.d_2
import app.dispatch2.g_2
import app.dispatch2.k1_2
import app.dispatch2.o1_2
import app.dispatch2.v1_2

/**
 * Holds no state besides kind, which is why a single instance per kind can be shared from the
 * companion.
 */
class NodeActionLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val node = arg as d_2
                // The inner when repeats the outer kind, so kind 0 always calls g_2.s and kind 1
                // (below) always calls A0.
                when (kind) {
                    0 -> {
                        g_2.s(node)
                    }
                    else -> {
                        node.A0()
                    }
                }
                return Unit
            }
            1 -> {
                val node = arg as d_2
                when (kind) {
                    0 -> {
                        g_2.s(node)
                    }
                    else -> {
                        node.A0()
                    }
                }
                return Unit
            }
            2 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            3 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            4 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            5 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            6 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            7 -> {
                updateFlags(arg as b_2)
                return Unit
            }
            8 -> {
                onLayerCommit(arg as k1_2)
                return Unit
            }
            9 -> {
                onLayerCommit(arg as k1_2)
                return Unit
            }
            10 -> {
                val o = arg as o1_2
                if (o.C()) {
                    o.l.K()
                }
                return Unit
            }
            11 -> {
                return (arg as v1_2).C().not()
            }
            12 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            13 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            14 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            15 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            16 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            17 -> {
                return applyNodeFlag(arg as LayoutNode)
            }
            else -> {
                return applyNodeFlag(arg as LayoutNode)
            }
        }
    }

    /**
     * Each instance's kind equals the number in its name, and there is no shared instance for kind
     * 0.
     */
    companion object
    {
        @JvmField val Action1: NodeActionLambda = NodeActionLambda(1)
        @JvmField val Action2: NodeActionLambda = NodeActionLambda(2)
        @JvmField val Action3: NodeActionLambda = NodeActionLambda(3)
        @JvmField val Action4: NodeActionLambda = NodeActionLambda(4)
        @JvmField val Action5: NodeActionLambda = NodeActionLambda(5)
        @JvmField val Action6: NodeActionLambda = NodeActionLambda(6)
        @JvmField val Action7: NodeActionLambda = NodeActionLambda(7)
        @JvmField val Action8: NodeActionLambda = NodeActionLambda(8)
        @JvmField val Action9: NodeActionLambda = NodeActionLambda(9)
        @JvmField val Action10: NodeActionLambda = NodeActionLambda(10)
        @JvmField val Action11: NodeActionLambda = NodeActionLambda(11)
        @JvmField val Action12: NodeActionLambda = NodeActionLambda(12)
        @JvmField val Action13: NodeActionLambda = NodeActionLambda(13)
        @JvmField val Action14: NodeActionLambda = NodeActionLambda(14)
        @JvmField val Action15: NodeActionLambda = NodeActionLambda(15)
        @JvmField val Action16: NodeActionLambda = NodeActionLambda(16)
        @JvmField val Action17: NodeActionLambda = NodeActionLambda(17)
        @JvmField val Action18: NodeActionLambda = NodeActionLambda(18)
    }

    /**
     * Every kind checks B first, so a node for which B returns false is left alone. Kinds 12 and
     * 13 call O(false), kinds 14 and 15 call M(false), kinds 16 and 17 call the static N and P
     * with false and 3, and kind 18 or any other kind calls z.
     */
    fun applyNodeFlag(layoutNode: LayoutNode) {
        when (kind) {
            12 -> {
                if (layoutNode.B()) {
                    layoutNode.O(false)
                }
            }
            13 -> {
                if (layoutNode.B()) {
                    layoutNode.O(false)
                }

            }

            14 -> {
                if (layoutNode.B()) {
                    layoutNode.M(false)
                }

            }
            15 -> {
                if (layoutNode.B()) {
                    layoutNode.M(false)
                }

            }

            16 -> {
                if (layoutNode.B()) {
                    LayoutNode.N(layoutNode, false, 3)
                }

            }
            17 -> {
                if (layoutNode.B()) {
                    LayoutNode.P(layoutNode, false, 3)
                }

            }
            else -> {
                if (layoutNode.B()) {
                    layoutNode.z()
                }
            }
        }

    }

    /**
     * Changes one field on the object that c() returns. Kinds 2 and 5 clear d, kinds 3 and 6 copy
     * d into e, and kind 4, kind 7 or any other kind clears c.
     */
    fun updateFlags(owner: b_2) {
        when (kind) {
            2 -> {
                owner.c().d = false
            }
            3 -> {
                owner.c().e = owner.c().d
            }
            4 -> {
                owner.c().c = false
            }
            5 -> {
                owner.c().d = false
            }
            6 -> {
                owner.c().e = owner.c().d
            }
            else -> {
                owner.c().c = false
            }
        }

    }

    /**
     * Kind 8 only invalidates L when it is not null. Kind 9, or any other kind, does nothing
     * unless C() is true; in that case it runs V0(true), and when H is set it follows up only if
     * the update changed H.
     */
    fun onLayerCommit(coordinator: k1_2) {
        when (kind) {
            8 -> {
                coordinator.L?.invalidate()
            }
            else -> {
                if (coordinator.C()) {
                    val current = coordinator.H
                    if (current == null) {
                        coordinator.V0(true)
                    } else {
                        // Keep a copy of the previous values to detect changes made by the update.
                        val previous = k1_2.N
                        // N is one shared object, so this snapshot is overwritten by every later
                        // call; it only has to hold the old values until the comparison below.
                        previous.a = current.a
                        previous.b = current.b
                        previous.c = current.c
                        previous.d = current.d
                        previous.e = current.e
                        previous.f = current.f
                        previous.g = current.g
                        previous.h = current.h
                        previous.i = current.i
                        coordinator.V0(true)
                        // A single differing field is enough; for example, if only c goes from 1
                        // to 2, the node steps below still run. When none of the nine fields
                        // changed, nothing more happens.
                        if (previous.a != current.a || previous.b != current.b || previous.c != current.c ||
                            previous.d != current.d || previous.e != current.e || previous.f != current.f ||
                            previous.g != current.g || previous.h != current.h || previous.i != current.i) {
                            val node = coordinator.t
                            val delegate = node.K
                            // The delegate steps run only when n is positive; O(false) also needs
                            // m or l to be true, while i0 runs whenever n > 0.
                            if (delegate.n > 0) {
                                if (delegate.m || delegate.l) {
                                    node.O(false)
                                }
                                delegate.o.i0()
                            }
                            val owner = node.t
                            // A node with no owner stops after the delegate steps; otherwise the
                            // owner must be a v1.y_2 or the cast throws, and R is set to true
                            // before D(null) is called.
                            if (owner != null) {
                                val view = owner as v1.y_2
                                view.P.d.a.b(node)
                                node.R = true
                                view.D(null)
                            }
                        }
                    }
                }
            }
        }
    }
}
