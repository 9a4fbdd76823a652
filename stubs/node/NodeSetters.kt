// Stands for ComposeUiNode's constructor and setters (named node.NodeSetters by the decompiled code), as u1.k_2 holds them.
package node

object NodeSetters {
    @JvmField val NODE_FACTORY = u1.k_2.b
    @JvmField val SET_MEASURE_POLICY = u1.k_2.f
    @JvmField val SET_LOCAL_MAP = u1.k_2.e
    @JvmField val SET_KEY_HASH = u1.k_2.i
}
