// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names the decompiled contact card
// uses: the node constructor and the setters, the library's own lambdas (as u1.k_2 hands them on).
package node

object NodeOps {
    @JvmField val CONSTRUCTOR: Function0<Any?> = u1.k_2.b
    @JvmField val SET_MEASURE_POLICY: Function2<Any?, Any?, Unit> = u1.k_2.f
    @JvmField val SET_LOCALS: Function2<Any?, Any?, Unit> = u1.k_2.e
    @JvmField val SET_KEY_HASH: Function2<Any?, Any?, Unit> = u1.k_2.i

    // The same, under the names the vehicle card reads.
    @JvmField val construct: Function0<Any?> = u1.k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = u1.k_2.f
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = u1.k_2.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = u1.k_2.i
}
