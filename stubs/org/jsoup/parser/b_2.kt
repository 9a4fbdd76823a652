// Stands for R8's outlined helpers gathered under the shrunk name org.jsoup.parser.b_2: short runs of
// Compose runtime/ui/foundation calls (group ends, node materializing, Spacer, Row measure policy,
// remembered slots), MeasurePolicy's default intrinsics, Animation.isFinishedFromNanos and Kotlin's
// string building and String.format. Each hands on to the library; composables get the hand-passed
// composer (see n0.r_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.jsoup.parser

import androidx.compose.animation.core.Animation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Constraints
import java.text.DateFormat

object b_2 {
    /**
     * A remembered click handler over a boolean state (a close, dismiss, info or details tap): it flips the
     * state, and is stored in the composer's current slot as the caller's remember block does.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(state: Any, kind: Int, composer: Composer): Function0<Unit> {
        val flag = state as androidx.compose.runtime.MutableState<Boolean>
        val handler: () -> Unit = { flag.value = !flag.value }
        composer.updateRememberedValue(handler)
        return handler
    }

    /** The app's loading-flag setter (as app.util2.BankingUtils.setLoading) under its shrunk name. */
    @JvmStatic
    fun D(message: String?, isLoading: Boolean, mask: Int, marker: Any?, liveData: androidx.lifecycle.MutableLiveData<com.brisaza.base.Loading>) =
        liveData.postValue(com.brisaza.base.Loading(message, isLoading, mask, marker))

    /** The same setter over a view model's loading flow. */
    @JvmStatic
    fun D(message: String?, isLoading: Boolean, mask: Int, marker: Any?, flow: kotlinx.coroutines.flow.MutableStateFlow<com.brisaza.base.Loading>) {
        flow.value = com.brisaza.base.Loading(message, isLoading, mask, marker)
    }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceableGroup()

    /** Four group ends in a row; true ends a node. */
    @JvmStatic
    fun H(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** Three group ends in a row; true ends a node. */
    @JvmStatic
    fun G(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Runs a modifier materializer on the node being built, then starts the content group. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun F(composer: Composer, materializer: Any, composer2: Composer, changed: Int, key: Int) {
        (Function3::class.java as Class<Function3<Any?, Any?, Any?, Any?>>).cast(materializer).invoke(SkippableUpdater<Any?>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)
    }

    /** Spacer(modifier.height(dimensionResource(dimen))) */
    @JvmStatic
    fun C(dimen: Int, composer: Composer, modifier: Modifier, composer2: Composer) =
        draw(composer2) { Spacer(modifier.height(dimensionResource(dimen))) }

    /** Starts the Row group and returns rowMeasurePolicy(Arrangement.spacedBy(dimensionResource(dimen)), alignment). */
    @JvmStatic
    fun z(dimen: Int, composer: Composer, key: Int, alignment: Alignment.Vertical, composer2: Composer): MeasurePolicy {
        lateinit var spacing: Arrangement.HorizontalOrVertical
        draw(composer) { spacing = Arrangement.spacedBy(dimensionResource(dimen)) }
        composer2.startReplaceableGroup(key)
        lateinit var policy: MeasurePolicy
        draw(composer2) { policy = rowMeasurePolicy(spacing, alignment) }
        return policy
    }

    /** Ends a group, starts the next one and reads its remembered slot. */
    @JvmStatic
    fun q(composer: Composer, isNode: Boolean, key: Int): Any? {
        end(composer, isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** Starts two groups and reads the remembered slot of the inner one. */
    @JvmStatic
    fun p(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }

    /** Animation.isFinishedFromNanos */
    @JvmStatic
    fun b(animation: Any, playTimeNanos: Long): Boolean = (animation as Animation<*, *>).isFinishedFromNanos(playTimeNanos)

    /** String concatenation of three parts. */
    @JvmStatic
    fun s(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** StringBuilder appends of four parts. */
    @JvmStatic
    fun E(builder: StringBuilder, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /** StringBuilder append of a value and a closing character, then toString. */
    @JvmStatic
    fun v(builder: StringBuilder, value: Any?, last: Char): String {
        builder.append(value)
        builder.append(last)
        return builder.toString()
    }

    /** DateFormat.format, checked not null. */
    @JvmStatic
    fun r(value: Any, format: DateFormat, message: String): String = checkNotNull(format.format(value)) { message }

    /** String.format over the first count arguments, checked not null. */
    @JvmStatic
    fun w(args: Array<Any?>, count: Int, format: String, message: String): String =
        checkNotNull(String.format(format, *args.copyOf(count))) { message }

    /** MeasurePolicy's default minIntrinsicWidth. */
    @JvmStatic
    fun f(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(defaults(policy)) { scope.minIntrinsicWidth(measurables, height) }

    /** MeasurePolicy's default minIntrinsicHeight. */
    @JvmStatic
    fun d(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(defaults(policy)) { scope.minIntrinsicHeight(measurables, width) }

    /** MeasurePolicy's default maxIntrinsicWidth. */
    @JvmStatic
    fun h(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(defaults(policy)) { scope.maxIntrinsicWidth(measurables, height) }

    /** MeasurePolicy's default maxIntrinsicHeight. */
    @JvmStatic
    fun j(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(defaults(policy)) { scope.maxIntrinsicHeight(measurables, width) }

    /** The policy's measure with MeasurePolicy's own intrinsics, which measure through it. */
    private fun defaults(policy: MeasurePolicy) = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }
    }
}
