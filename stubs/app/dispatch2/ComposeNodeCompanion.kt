// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name the decompiled documents list uses:
// the node constructor and the setters, the library's own lambdas (as u1.k_2 hands them on).
package app.dispatch2

object ComposeNodeCompanion {
    @JvmField val constructor: Function0<Any?> = u1.k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = u1.k_2.f
    @JvmField val setLocalMap: Function2<Any?, Any?, Unit> = u1.k_2.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = u1.k_2.i
}
