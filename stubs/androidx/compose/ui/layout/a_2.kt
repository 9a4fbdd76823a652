// Stand-in for the shrunk class that merges androidx.compose.ui.layout's LayoutKt (the modifier
// materializer a decompiled Layout node takes), OnGloballyPositionedModifierKt, OnRemeasuredModifierKt
// (onSizeChanged), LayoutCoordinatesKt (positionInRoot, positionInWindow) and LayoutIdKt (layoutId).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

object a_2 {
    /** The materializer that sets the modifier on the emitted layout node (modifierMaterializerOf). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        function3.cast(materializerOfWithCompositionLocalInjection(modifier))

    /** The materializer of the older Layout form (materializerOf). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        function3.cast(materializerOf(modifier))

    // The materializers are composable lambdas, which are functions of several arities at once: a
    // Kotlin cast to Function3 checks the first arity found (2) and fails, a class cast does not.
    @Suppress("UNCHECKED_CAST")
    private val function3 = Function3::class.java as Class<Function3<Any?, Composer, Int, Unit>>

    /** onGloballyPositioned(onGloballyPositioned) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onGloballyPositioned as (LayoutCoordinates) -> Any?)(it) }

    /** onSizeChanged(onSizeChanged) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (IntSize) -> Any?)(it) }

    /** LayoutCoordinates.positionInRoot() */
    @JvmStatic fun n(coordinates: LayoutCoordinates): Offset = coordinates.positionInRoot()

    /** LayoutCoordinates.positionInWindow() */
    @JvmStatic fun o(coordinates: LayoutCoordinates): Offset = coordinates.positionInWindow()

    /** Measurable.layoutId, or null for anything without one. */
    @JvmStatic fun f(measurable: Any?): Any? = (measurable as? Measurable)?.layoutId

    /** Modifier.layoutId(layoutId) */
    @JvmStatic fun i(layoutId: Any): Modifier = Modifier.layoutId(layoutId)
}
