/*
 * Lays out the decoration around a text field's inner editor as one row: an optional leading slot,
 * then a weighted box holding a hint text and the passed inner text field, then an optional
 * trailing slot. OutlinedFieldLambda stores the slots, strings, colours and a packed flags int.
 * Its invoke receives the inner text field, the composer and change bits. The row and the box open
 * their node the same way: check the applier, create or reuse the node through o or o0, then pass
 * measure policy, density, layout direction and view configuration to b2 with the matching k_2
 * setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.text.TextStyle
import app.ui.k8_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import n0.r_2
import q5.j0
import app.dispatch2.k_2
import androidx.compose.ui.platform.ViewConfiguration
import app.view.s1_2
import y.c1_2
import y.e1_2
import y.l_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Every invoke reads these fields. Separate bit groups are shifted out of flags for each slot and
 * for the hint text, and labelColor and textColor are used only in the hint's style.
 */
class OutlinedFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val flags: Int,
    @JvmField val placeholderSlot: Function2<Any?, Any?, Any?>?,
    @JvmField val trailingSlot: Function2<Any?, Any?, Any?>?,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val labelColor: Long,
    @JvmField val textColor: Long,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the 0xe bits are zero, the composer's g sets them: 4 if it reports innerTextField,
        // otherwise 2. For example, changed = 0 with g returning true becomes 4.
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as r_2).g(innerTextField)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18 and H returns true. With changed
        // = 4 the mask gives 4, so the body runs.
        if ((changed and 0x5b) == 18 && (composer as r_2).H()) {
            (composer as r_2).V()
        } else {
            val verticalAlignment = z0.a_2.v
            val hintText = hint
            val slotFlags = flags
            // Keeps the 0xe bits of flags and adds 0x180. For example, flags 0x26 gives 0x186.
            val rowFlags = (slotFlags and 0xe) or 0x180
            val composerImpl = composer as r_2
            composerImpl.a0(693286680)
            val rowPolicy = c1_2.a(l_2.a, verticalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val densityLocal = s1_2.e
            val density = composerImpl.m(densityLocal) as Density
            val layoutDirectionLocal = s1_2.k
            val layoutDirection = composerImpl.m(layoutDirectionLocal) as LayoutDirection
            val viewConfigurationLocal = s1_2.p
            val viewConfiguration = composerImpl.m(viewConfigurationLocal) as ViewConfiguration
            val constructor = k_2.b
            val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
            // For rowFlags 0x186 this is 6. After the second shift, the bits kept by 0x70 sit at
            // positions 13 to 15, outside the mask 0x1c00, so only the or 6 remains.
            val contentFlags = ((((rowFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // The applier check is computed once and reused for the inner box. If a is not an
            // Applier, j0.k1 runs and a NullPointerException follows.
            val hasApplier = composerImpl.a is Applier
            if (!hasApplier) {
                j0.k1()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            composerImpl.x = false
            val setMeasurePolicy = k_2.f
            // The setters are written in a fixed order: measure policy, density, layout direction,
            // view configuration. The box repeats the same four with its own values.
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
            val setDensity = k_2.d
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, density, setDensity)
            val setLayoutDirection = k_2.g
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, layoutDirection, setLayoutDirection)
            val setViewConfiguration = k_2.h
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, viewConfiguration, setViewConfiguration)
            composerImpl.t()
            // With contentFlags = 6, (6 shr 3) and 0x70 is 0, so the row content receives 0.
            a0.h_2.B((contentFlags shr 3) and 0x70, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            composerImpl.a0(-678309503)
            if (((contentFlags shr 9) and 0xa) == 2 && composerImpl.H()) {
                composerImpl.V()
            } else {
                val rowScope = e1_2.a
                // Trace for rowFlags 0x186: 0x186 shr 6 is 6, and 0x70 gives 0, or 6 gives 6.
                // Because 6 and 0xe is non-zero, g is not consulted, and 6 and 0x5b is 2, not 18,
                // so the slots are emitted.
                val scopeFlags = ((rowFlags shr 6) and 0x70) or 6
                val scopeDirty = if ((scopeFlags and 0xe) == 0) {
                    scopeFlags or (if (composerImpl.g(rowScope)) 4 else 2)
                } else {
                    scopeFlags
                }
                if ((scopeDirty and 0x5b) == 18 && composerImpl.H()) {
                    composerImpl.V()
                } else {
                    composerImpl.a0(435528163)
                    // A null placeholderSlot emits nothing. Otherwise it receives flags shifted
                    // down by 3 and masked with 0xe; for example, 0x30 gives 0x6.
                    placeholderSlot?.invoke(composerImpl, (slotFlags shr 3) and 0xe)
                    composerImpl.u(false)
                    // The weight is the literal 1.0f, so this passes. Zero or a negative weight
                    // would throw IllegalArgumentException here.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                    }
                    // With fill = true, the box occupies its full weighted share of the row.
                    val weightElement = LayoutWeightElement(ok.n_2.Q(1.0f, Float.MAX_VALUE), true)
                    composerImpl.a0(733328855)
                    val boxPolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val boxDensity = composerImpl.m(densityLocal) as Density
                    val boxLayoutDirection = composerImpl.m(layoutDirectionLocal) as LayoutDirection
                    val boxViewConfiguration = composerImpl.m(viewConfigurationLocal) as ViewConfiguration
                    val boxContent = androidx.compose.ui.layout.a_2.j(weightElement)
                    if (!hasApplier) {
                        j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    composerImpl.x = false
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxDensity, setDensity)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLayoutDirection, setLayoutDirection)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxViewConfiguration, setViewConfiguration)
                    composerImpl.t()
                    a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                    composerImpl.a0(-2137368960)
                    composerImpl.a0(-990589590)
                    // The hint is shown only while the field is empty.
                    if (label.length == 0) {
                        // Draws hint, not label. Its style is the TextStyle read from k8_2.a,
                        // combined through TextStyle.a with labelColor and textColor. Its flags
                        // are flags shifted down by 18 and masked with 0xe.
                        k8_2.d(
                            hintText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            TextStyle.a(composerImpl.m(k8_2.a) as TextStyle, labelColor, textColor),
                            composerImpl, (slotFlags shr 18) and 0xe, 0, 32766
                        )
                    }
                    composerImpl.u(false)
                    // The inner text field is emitted after the hint in the same box and receives
                    // the caller's own 0xe change bits.
                    a0.h_2.x(changed and 0xe, innerTextField, composerImpl, false, false)
                    org.jsoup.parser.b_2.G(composerImpl, true, false, false)
                    // Runs after the G call that follows the box content. It receives flags
                    // shifted down by 6 and masked with 0xe, and a null trailingSlot emits
                    // nothing.
                    trailingSlot?.invoke(composerImpl, (slotFlags shr 6) and 0xe)
                }
            }
            org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
