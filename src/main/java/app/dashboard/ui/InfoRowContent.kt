/*
 * Draws one of two info rows as a composable lambda, chosen by variant. Variant 0 places an
 * exclamation icon, a text and a back icon in a row. Variant 1 places an icon, a column with two
 * text lines and a right arrow in a full-width padded row. The two public constructors take the
 * same types and differ only in parameter order, so the argument order at a call site decides the
 * layout. isFlipped only changes how the trailing icon is scaled.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.trucker.R.drawable
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier

/**
 * renderRow uses the warning layout when variant is 0 and the icon-and-column layout for any other
 * value.
 */
class InfoRowContent private constructor(
    @JvmField val variant: Int,
    @JvmField val colorRes: Int,
    @JvmField val isFlipped: Boolean,
    @JvmField val tintRes: Int,
    @JvmField val textRes: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fixes variant 0. colorRes is resolved as a colour for the row modifier, and tintRes is
     * resolved as a colour for both icons and the text style.
     */
    constructor(colorRes: Int, tintRes: Int, textRes: Int, isFlipped: Boolean) : this(0, colorRes, isFlipped, tintRes, textRes)

    /**
     * Fixes variant 1. It has the same parameter types as the other constructor with isFlipped
     * moved to second place, so swapping the arguments switches layouts. In this variant colorRes
     * is drawn as the icon and tintRes as the first line of text.
     */
    constructor(colorRes: Int, isFlipped: Boolean, tintRes: Int, textRes: Int) : this(1, colorRes, isFlipped, tintRes, textRes)

    fun renderRow(composer: Composer, changed: Int) {
        val zero: Int = 0
        val centerVertically = z0.a_2.v
        val modifier = z0.n_2.b
        val flipped = isFlipped
        val text = textRes
        when (variant) {
            0 -> {
                // Both branches run the same skip check before emitting anything, so a skipping
                // recomposition with no new inputs keeps the old row.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.f(modifier, kotlin.jvm.internal.l_2.m(colorRes, composer), f1.k0.a),
                    y5.f_2.m(dimen._8sdp, composer)
                )
                val tint = tintRes
                // Row node with the warning icon, the text and the arrow
                composer.startReplaceableGroup(693286680)
                val measurePolicy = y.c1_2.a(y.l_2.a, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Emitting needs an Applier; any other applier leads to a thrown
                // NullPointerException.
                if (composer.applier !is Applier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // The first composition creates a node from the factory, and recomposition reuses
                // it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a0.h_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                // zero is passed as the changed flags for the row content.
                org.jsoup.parser.b_2.F(composer, content, composer, zero, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(null, drawable.ic_exclamation, null,
                    kotlin.jvm.internal.l_2.m(tint, composer), composer, 0, 5)
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.d2(text, composer),
                    androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.a_2.s(modifier,
                        y5.f_2.m(dimen._8sdp, composer), 0.0f, 2), null, 3),
                    com.facebook.imagepipeline.nativecode.b_2.c1(tint, com.brisaza.common.R.dimen.small, 0,
                        g2.d0_2.r, 0L, 0, composer, 24576, 262124), null, 0, false, 0, 0, null, composer, 0, 504)
                val backIcon = com.brisaza.common.R.drawable.ic_back
                val backTint = kotlin.jvm.internal.l_2.m(tint, composer)
                // flipScale is passed for both axes here. Variant 1 applies it only on the
                // horizontal axis and passes 1.0f for the vertical one.
                val flipScale = if (flipped) -1.0f else 1.0f
                com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.ui.draw.a_2.h(modifier, flipScale, flipScale), backIcon,
                    null, backTint, composer, 0, 4)
                // Closes the groups and node the row opened; every start above needs this matching
                // end.
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                // The same 12 is used for all four paddings and for the row's arrangement.
                val spacing = 12f
                val rowPadding = androidx.compose.foundation.layout.a_2.t(fullWidth, spacing, spacing, spacing, spacing)
                val rowArrangement = y.l_2.h(spacing)
                val iconRes = colorRes
                // Row node with the icon, a title/subtitle column and the arrow
                composer.startReplaceableGroup(693286680)
                val measurePolicy = y.c1_2.a(rowArrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val content = androidx.compose.ui.layout.a_2.k(rowPadding)
                // The applier check is done once and reused for the nested column node. That node
                // also shares the row's factory and setters.
                val validApplier = composer.applier is Applier
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, setLocalMap)
                val setKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a0.h_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, content, composer, zero, 2058660585)
                val rowScope = y.e1_2.a
                com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.layout.d_2.k(modifier,
                    y5.f_2.m(dimen._24sdp, composer)), iconRes, null, 0L, composer, 0, 12)
                val columnModifier = u.j0.H(rowScope, modifier, 1.0f)
                val columnArrangement = y.l_2.h(2f)
                // The column opens its own groups and node inside the row. It must be closed
                // before the arrow is emitted, or the arrow would become a child of the column.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = y.v_2.a(columnArrangement, z0.a_2.x, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocalMap, setLocalMap)
                // Same conditional key-hash write as for the row, using the column's own hash.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, zero, 2058660585)
                // tintRes is read as a string here and textRes below it, so the two lines are
                // tintRes first, then textRes.
                al.g_2.e(com.facebook.imagepipeline.nativecode.b_2.d2(tintRes, composer), null, 0, false, composer, 0, 14)
                al.g_2.m(0, 0, 0, 30, composer, null, com.facebook.imagepipeline.nativecode.b_2.d2(text, composer), false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                // Only the horizontal scale changes: isFlipped=true gives (-1, 1), and false gives
                // (1, 1).
                com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.ui.draw.a_2.h(modifier, if (flipped) -1.0f else 1.0f,
                    1.0f), com.brisaza.ledgercommon.R.drawable.ic_arrow_right, null,
                    kotlin.jvm.internal.l_2.m(color.normalGrey, composer), composer, 0, 4)
                // Closes the outer row after the column has been closed.
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Delegates straight to renderRow with the same composer and flags.
        renderRow(composer, changed)
    }
}
