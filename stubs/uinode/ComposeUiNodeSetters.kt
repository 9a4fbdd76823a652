// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names the decompiled SMS settings
// content uses: the node constructor and the setters, the library's own lambdas (as u1.k_2 hands them on).
package uinode

object ComposeUiNodeSetters {
    @JvmField val nodeConstructor: Function0<Any?> = u1.k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = u1.k_2.f
    @JvmField val setCompositionLocalMap: Function2<Any?, Any?, Unit> = u1.k_2.e
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = u1.k_2.i
}
