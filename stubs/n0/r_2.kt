// Stands for androidx.compose.runtime.ComposerImpl (shrunk n0.r_2): the wrapper n0.ComposerImpl
// with ComposerImpl's members under the shrunk names that decompiled code calls, each handing on to
// the real Composer. wrap gives the wrapper for a real composer; adapt wraps the composer that the
// runtime hands to a decompiled composable lambda.
package n0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

class r_2 private constructor(composer: androidx.compose.runtime.Composer) : ComposerImpl(composer) {
    private var reusing = false

    /** startReplaceableGroup */
    fun a0(key: Int) = c.startReplaceableGroup(key)

    /** endReplaceableGroup */
    fun x() = c.endReplaceableGroup()

    /** end(isNode): endNode for true, else endReplaceableGroup */
    fun u(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceableGroup()

    /** end(isNode) under its own name */
    fun end(isNode: Boolean) = u(isNode)

    /** startRestartGroup */
    fun b0(key: Int): r_2 = startRestartGroup(key) as r_2

    /** endRestartGroup */
    fun y(): y1_2? = endRestartGroup() as y1_2?

    /** startDefaults */
    fun X() = c.startDefaults()

    /** endDefaults */
    fun v() = c.endDefaults()

    /** defaultsInvalid */
    fun F(): Boolean = c.defaultsInvalid

    /** skipping */
    fun H(): Boolean = c.skipping

    /** skipToGroupEnd */
    fun V() = c.skipToGroupEnd()

    /** inserting */
    val O: Boolean get() = c.inserting

    /** compoundKeyHash */
    val P: Int get() = c.compoundKeyHash

    /** applier */
    val a: androidx.compose.runtime.Applier<*> get() = c.applier

    /** currentCompositionLocalMap */
    fun p(): CompositionLocalMap = c.currentCompositionLocalMap

    /** startReusableNode */
    fun d0() = c.startReusableNode()

    /** createNode */
    fun o(factory: () -> Any?) = c.createNode(factory)

    /** useNode */
    fun o0() = c.useNode()

    /** endNode */
    fun w() = c.endNode()

    /** reusing: false disables reusing, true enables it again */
    var x: Boolean
        get() = reusing
        set(value) {
            reusing = value
            if (value) c.enableReusing() else c.disableReusing()
        }

    /** enableReusing */
    fun t() {
        x = true
    }

    /** rememberedValue */
    fun Q(): Any? = c.rememberedValue()

    /** updateRememberedValue */
    fun l0(value: Any?) = c.updateRememberedValue(value)

    /** changed(Any?) */
    fun g(value: Any?): Boolean = c.changed(value)

    /** changed(Int) */
    fun e(value: Int): Boolean = c.changed(value)

    /** changed(Float) */
    fun d(value: Float): Boolean = c.changed(value)

    /** changed(Boolean) */
    fun h(value: Boolean): Boolean = c.changed(value)

    /** changedInstance */
    fun i(value: Any?): Boolean = c.changedInstance(value)

    /** consume */
    fun <T> m(local: CompositionLocal<T>): T = c.consume(local)

    companion object {
        /** The composer as decompiled code expects it: the real one, wrapped once. */
        @JvmStatic
        fun wrap(composer: androidx.compose.runtime.Composer): r_2 = composer as? r_2 ?: r_2(composer)

        /**
         * A composable lambda whose composer argument (second from last) is wrapped before the
         * decompiled block sees it; a ComposableLambda hands the wrapped composer on to its block.
         */
        @JvmStatic
        fun adapt(block: Any): Any = if (block is Adapted) block else Adapted(block)
    }

    @Suppress("UNCHECKED_CAST")
    private class Adapted(val block: Any) :
        Function2<Any?, Any?, Any?>,
        Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>,
        Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        kotlin.jvm.internal.FunctionBase<Any?> {
        // Kotlin's cast to a function type checks the arity: the block's own, not the first interface above.
        override val arity: Int
            get() = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity
                ?: listOf(Function2::class, Function3::class, Function4::class, Function5::class).indexOfFirst { it.isInstance(block) } + 2

        private fun w(c: Any?): Any? = if (c is androidx.compose.runtime.Composer) wrap(c) else c

        override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(w(p1), p2)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>)(p1, w(p2), p3)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, w(p3), p4)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, w(p4), p5)

        override fun equals(other: Any?): Boolean = other is Adapted && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}
