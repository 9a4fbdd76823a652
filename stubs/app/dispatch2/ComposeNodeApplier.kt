// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under the name the tonnage bid content gives it: the
// node constructor and the setters it hands to Updater.set (the same lambdas as u1.k_2).
package app.dispatch2

object ComposeNodeApplier {
    @JvmField val Constructor: Function0<Any> = u1.k_2.b
    @JvmField val SetMeasurePolicy: Function2<Any, Any, Unit> = u1.k_2.f
    @JvmField val SetResolvedCompositionLocals: Function2<Any, Any, Unit> = u1.k_2.e
    @JvmField val SetCompositeKeyHash: Function2<Any, Any, Unit> = u1.k_2.i
}
