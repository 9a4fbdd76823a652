/*
 * Interpolates between two text styles and renders content with the result. invoke reads one l8_2
 * from the composer under key m8_2.b, takes its g field as the start style and its l field as the
 * end, and rebuilds every span attribute and then every paragraph attribute from that pair using
 * fraction l. The two parts are joined into a TextStyle, copied with colour p when o is set, and
 * handed with m and n to u7_2.b. All captured values are read-only, so each call builds the style
 * from scratch and keeps nothing between compositions.
 */
package i0
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.util.lerp

/**
 * Blends two styles of the current [l8_2] by the fraction [l], optionally copies the result
 * with [p], and renders [n] with it.
 */
class p7_2(
    @JvmField val l: Float,
    @JvmField val m: Long,
    @JvmField val n: gn.e_2<*, *, *>?,
    @JvmField val o: Boolean,
    @JvmField val p: Long,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    gn.e_2<Any?, Any?, Any?> {

    /**
     * Returns Unit on every path, so callers get the same value whether or not anything was
     * rendered.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // When the second argument masked with 0xb equals 2 and H() is true, only V() is called
        // and no style is built or rendered. The casts throw ClassCastException unless o1 is an
        // Composer and o2 is a Number.
        if (((o2 as Number).toInt() and 0xb) == 2 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            val typographyKey = m8_2.b
            val composerImpl = composer as n0.r_2
            // Both ends come from the same l8_2, looked up twice under one key. For every field
            // blended with lerp, fraction 0 gives g's value and fraction 1 gives l's, so swapping
            // the two fields reverses the direction of the blend.
            val startStyle = (composerImpl.m(typographyKey) as l8_2).g
            val endStyle = (composerImpl.m(typographyKey) as l8_2).l
            TextStyle.d

            val startSpan = startStyle.a
            val endSpan = endStyle.a
            b2.d0_2.e

            val startForeground = startSpan.a
            val endForeground = endSpan.a
            // The foreground takes one of three paths. When neither end is an m2.b_2, the d()
            // colours are mixed with a_2.m. When both are, their brushes go through b2.d0_2.b and
            // their c() values through lerp. When only one is, both whole values go to b2.d0_2.b.
            val startIsBrush = startForeground is m2.b_2
            val fraction = l
            val foreground: m2.o_2?
            if (!startIsBrush && endForeground !is m2.b_2) {
                val color = androidx.compose.ui.graphics.a_2.m(startForeground.d(), endForeground.d(), fraction)
                // A blended colour equal to f1.s_2.g is not wrapped in m2.c_2; m2.m_2.a is used in
                // its place.
                foreground = if (color != f1.s_2.g) m2.c_2(color) else m2.m_2.a
            } else if (startIsBrush && endForeground is m2.b_2) {
                val brush = b2.d0_2.b(fraction, (startForeground as m2.b_2).a, endForeground.a) as Brush?
                foreground = m2.l_2.g(lerp(startForeground.c(), endForeground.c(), fraction), brush)
            } else {
                foreground = b2.d0_2.b(fraction, startForeground, endForeground) as m2.o_2?
            }

            val fontFamily = b2.d0_2.b(fraction, startSpan.f, endSpan.f) as g2.s_2?
            val fontSize = b2.d0_2.c(startSpan.b, endSpan.b, fraction)
            // A missing weight on either side is replaced by g2.d0_2.r, so both ends always have
            // an l value. The blended weight is passed to ok.n_2.T together with the bounds 1 and
            // 1000 before it is wrapped at the next line.
            val startWeight = startSpan.c ?: g2.d0_2.r
            val endWeight = endSpan.c ?: g2.d0_2.r
            val weight = ok.n_2.T(q8.b_2.U(fraction, startWeight.l, endWeight.l), 1, 1000)
            val fontWeight = g2.d0_2(weight)
            val fontStyle = b2.d0_2.b(fraction, startSpan.d, endSpan.d) as g2.z_2?
            val fontSynthesis = b2.d0_2.b(fraction, startSpan.e_3, endSpan.e_3) as g2.a0_2?
            val features = b2.d0_2.b(fraction, startSpan.g, endSpan.g) as String?
            val letterSpacing = b2.d0_2.c(startSpan.h, endSpan.h, fraction)

            val startShift = startSpan.i
            // A null baseline shift counts as 0.0f. For example, a null start and an end of 0.5 at
            // fraction 0.5 give lerp(0, 0.5, 0.5) = 0.25, which is wrapped in m2.a_2 when the span
            // is built.
            val startShiftValue = if (startShift != null) startShift.a else 0.0f
            val endShift = endSpan.i
            val baselineShiftValue = lerp(startShiftValue, if (endShift != null) endShift.a else 0.0f, fraction)

            val defaultTransform = m2.p_2.c
            // A null transform on either side becomes m2.p_2.c. Scale and skew are then blended
            // independently; scale 1.0 to 2.0 at fraction 0.25 gives 1.25.
            val startTransform = startSpan.j ?: defaultTransform
            val endTransform = endSpan.j ?: defaultTransform
            val scale = lerp(startTransform.a, endTransform.a, fraction)
            val skew = lerp(startTransform.b, endTransform.b, fraction)
            val geometricTransform = m2.p_2(scale, skew)

            val localeList = b2.d0_2.b(fraction, startSpan.k, endSpan.k) as i2.d_2?
            val background = androidx.compose.ui.graphics.a_2.m(startSpan.l, endSpan.l, fraction)
            val textDecoration = b2.d0_2.b(fraction, startSpan.m, endSpan.m) as TextDecoration?

            val startShadow = startSpan.n ?: f1.o0_2()
            val endShadow = endSpan.n ?: f1.o0_2()
            f1.o0_2.d
            val shadowColor = androidx.compose.ui.graphics.a_2.m(startShadow.a, endShadow.a, fraction)
            val startOffset = startShadow.b
            val startOffsetX = e1.c_2.d(startOffset)
            val endOffset = endShadow.b
            // The offset is split into x through e1.c_2.d and y through e1.c_2.e. Each axis is
            // lerped separately, and the two floats are then rebuilt into a single offset.
            val shadowOffset = com.facebook.imagepipeline.nativecode.b_2.F0(
                lerp(startOffsetX, e1.c_2.d(endOffset), fraction),
                lerp(e1.c_2.e(startOffset), e1.c_2.e(endOffset), fraction),
            )
            val blurRadius = lerp(startShadow.c, endShadow.c, fraction)
            val shadow = f1.o0_2(shadowColor, shadowOffset, blurRadius)

            val startPlatformStyle = startSpan.o
            // The result is null only when both ends are null. Otherwise the start value is used,
            // or b2.t_2.a if the start is null; the end value matters only for that null check.
            val platformStyle =
                if (startPlatformStyle == null && endSpan.o == null) null else (startPlatformStyle ?: b2.t_2.a)
            val drawStyle = b2.d0_2.b(fraction, startSpan.p, endSpan.p) as h1.i_2?
            val baselineShift = m2.a_2(baselineShiftValue)
            val spanStyle = b2.b0_2(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                features,
                letterSpacing,
                baselineShift,
                geometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                platformStyle,
                drawStyle,
            )

            b2.r_2.b
            val paragraphStartStyle = startStyle.b
            val startAlign = m2.i_2(paragraphStartStyle.a)
            val paragraphEndStyle = endStyle.b
            // Align and direction are wrapped in m2.i_2 and m2.k_2, passed through b2.d0_2.b, and
            // unwrapped with .a. The non-null cast throws if that call returns null.
            val textAlign = (b2.d0_2.b(fraction, startAlign, m2.i_2(paragraphEndStyle.a)) as m2.i_2).a
            val startDirection = m2.k_2(paragraphStartStyle.b)
            val textDirection = (b2.d0_2.b(fraction, startDirection, m2.k_2(paragraphEndStyle.b)) as m2.k_2).a
            val lineHeight = b2.d0_2.c(paragraphStartStyle.c, paragraphEndStyle.c, fraction)

            // A null indent on either side becomes m2.q_2.c. First-line and rest-line indents are
            // then blended separately and rebuilt into one m2.q_2.
            val startIndent = paragraphStartStyle.d ?: m2.q_2.c
            val endIndent = paragraphEndStyle.d ?: m2.q_2.c
            m2.q_2.c
            val firstLine = b2.d0_2.c(startIndent.a, endIndent.a, fraction)
            val restLine = b2.d0_2.c(startIndent.b, endIndent.b, fraction)
            val textIndent = m2.q_2(firstLine, restLine)

            val startParagraphPlatform = paragraphStartStyle.e
            val endParagraphPlatform = paragraphEndStyle.e
            val paragraphPlatformStyle: b2.s_2?
            if (startParagraphPlatform == null && endParagraphPlatform == null) {
                paragraphPlatformStyle = null
            } else {
                val defaultParagraphPlatform = b2.s_2.c
                val start = startParagraphPlatform ?: defaultParagraphPlatform
                val end = endParagraphPlatform ?: defaultParagraphPlatform
                val startFlag = start.a
                val endFlag = end.a
                if (startFlag != endFlag) {
                    val startMode = b2.i_2(start.b)
                    val mode = (b2.d0_2.b(fraction, startMode, b2.i_2(end.b)) as b2.i_2).a
                    val flag = b2.d0_2.b(fraction, startFlag, endFlag) as Boolean
                    paragraphPlatformStyle = b2.s_2(mode, flag)
                } else {
                    paragraphPlatformStyle = start
                }
            }

            val lineHeightStyle = b2.d0_2.b(fraction, paragraphStartStyle.f, paragraphEndStyle.f) as m2.g_2?
            val startLineBreak = m2.e_2(paragraphStartStyle.g)
            // Line break and hyphens follow the same wrap, pass through b2.d0_2.b, and unwrap
            // pattern as align, with the same non-null casts.
            val lineBreak = (b2.d0_2.b(fraction, startLineBreak, m2.e_2(paragraphEndStyle.g)) as m2.e_2).a
            val startHyphens = m2.d_2(paragraphStartStyle.h)
            val hyphens = (b2.d0_2.b(fraction, startHyphens, m2.d_2(paragraphEndStyle.h)) as m2.d_2).a
            val textMotion = b2.d0_2.b(fraction, paragraphStartStyle.i, paragraphEndStyle.i) as m2.r_2?
            val paragraphStyle = b2.q_2(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                paragraphPlatformStyle,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion,
            )

            // The span and paragraph parts built above are the only inputs to the combined style.
            val transitionOutput = TextStyle(spanStyle, paragraphStyle)
            val color = p
            // With o set, the blended style is copied through TextStyle.b with the colour p.
            // Otherwise it is passed on unchanged.
            val style = if (o) {
                TextStyle.b(0, 16777214, color, 0L, 0L, 0L, null, transitionOutput, null, null, null)
            } else {
                transitionOutput
            }
            // The finished style, m and content n reach u7_2.b with the caller's composer. The
            // third argument is always null here.
            u7_2.b(m, style, null, this.n, composer, 384, 0)
        }
        return Unit
    }
}
