/*
 * Draws several small pieces of Compose UI, and `kind` picks which one: a tab indicator, a count
 * badge, a badged box, a list header row, a dropdown item, or labelled values shown inside
 * AnimatedVisibility. `invoke` is the single entry point. It casts its three untyped arguments to
 * the scope, composer and changed-flags that the chosen branch expects, and delegates some kinds
 * to `badgeContent` or `animatedVisibilityContent`. Every branch reads the same `count` but uses
 * it differently. The row and box branches emit their layout nodes by hand, so each group they
 * open must be closed in the same order before returning.
 */
package app.ui

import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.core.R as CoreR
import com.brisaza.trucker.R as TruckerR
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.material.TabPosition
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The constructor takes `count` first and `kind` second, so `BadgeAndItemLambda(count, 1)` in the
 * kind 2 branch builds a kind 1 instance that shows the same count.
 */
class BadgeAndItemLambda(
    count: Int,
    kind: Int,
) : kotlin.jvm.internal.m_2(3), gn.f_2 {
    /**
     * Routes every call in `invoke`. Kind 0 is the tab indicator, kinds 1, 4 and 5 go to
     * `badgeContent`, 2 is the badged box, 3 is the list header row, and any other value goes to
     * `animatedVisibilityContent`.
     */
    @JvmField
    val kind: Int = kind

    /**
     * What this value means depends on `kind`. Kind 0 uses it as an index into the tab positions,
     * kind 3 uses it as a format argument, and kinds 1, 5, 6, 7 and the fallback print it with
     * `toString()`. Kind 2 uses it only as a gate (it must be above zero). Kind 4 passes it where
     * the other branches pass a string resource id.
     */
    @JvmField
    val count: Int = count

    /**
     * Called only from the `else` branch of `invoke`, so `kind` is never 0 to 5 here. Kind 6 and
     * kind 7 have their own branches, and every other value, including negatives and 8 or more,
     * takes the last branch. The `modifier` parameter is the AnimatedVisibility scope, not a
     * Modifier.
     */
    fun animatedVisibilityContent(
        modifier: AnimatedVisibilityScope,
        composer: Composer,
        i: Int
    ) {
        // These shared values are read once, before the branch is chosen. `defaultChanged` (0) is
        // passed as the changed flags when each row's content is opened.
        val centerVertically = z0.a_2.v
        val defaultChanged = 0
        val companion = z0.n_2.b
        when (kind) {
            6 -> {
                al.g_2.X0(modifier, "\$this\$AnimatedVisibility")
                // Kind 6 draws the count on its own, with no label, using white and
                // `heading_level_2` from the style built by `c1`.
                com.facebook.imagepipeline.nativecode.b_2.A(
                    null,
                    count,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CoreR.color.white,
                        R.dimen.heading_level_2,
                        0,
                        g2.d0_2.s,
                        0L,
                        0,
                        composer,
                        24576,
                        262124
                    ),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    121
                )
                return
            }
            7 -> {
                al.g_2.X0(modifier, "\$this\$AnimatedVisibility")
                // Starts from a full-width (1.0f) modifier and adds the `_12sdp` dimension through
                // `a_2.s`. The row measure policy below combines `y.l_2.g` with vertical
                // centering.
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                    y5.f_2.m(SdpR.dimen._12sdp, composer),
                    0.0f,
                    2
                )
                val arrangement = y.l_2.g
                // The smart cast to `n0.r_2` lets every later composer call in this branch
                // compile. A Composer of any other class throws ClassCastException here.
                composer as n0.r_2
                composer.a0(693286680)
                val rowMeasurePolicy = y.c1_2.a(arrangement, centerVertically, composer)
                composer.a0(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val constructor = u1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                // When the composer's `a` is not an Applier, `q5.j0.k1()` is called before the
                // node is started.
                if (composer.a !is Applier) {
                    q5.j0.k1()
                }
                composer.d0()
                // `composer.O` decides between `o(constructor)` and `o0()`. The same flag also
                // forces the key hash to be written a few lines down.
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowMeasurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                // The key hash is written when `O` is true or when `O0` returns false for the
                // value `Q()` reads. Otherwise the stored hash is left as it is.
                if (composer.O || !al.g_2.O0(composer.Q(), keyHash)) {
                    a0.h_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, skippableUpdate, composer, defaultChanged, 2058660585)
                // Draws the label first and the count after it in the same row. Kind 7 uses the
                // trucker module's weight-per-vehicle string, and the fallback branch below uses
                // `rate_per_tonne`.
                al.g_2.f(
                    0, 0, 0, 30, composer, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(TruckerR.string.weight_per_vehicle_bid_details, composer),
                    false
                )
                al.g_2.e(count.toString(), null, 0, false, composer, 0, 14)
                // Closes the row's groups and node. It must follow the label and value and must
                // stay paired with the `a0` calls and `F` above. Otherwise the composer's group
                // stack is left unbalanced.
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            else -> {
                // Same row as kind 7, with the same `_12sdp` modifier and group sequence. Only the
                // label string differs.
                al.g_2.X0(modifier, "\$this\$AnimatedVisibility")
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                    y5.f_2.m(SdpR.dimen._12sdp, composer),
                    0.0f,
                    2
                )
                val arrangement = y.l_2.g
                composer as n0.r_2
                composer.a0(693286680)
                val rowMeasurePolicy = y.c1_2.a(arrangement, centerVertically, composer)
                composer.a0(-1323940314)
                val keyHash = composer.P
                val localMap = composer.p()
                val constructor = u1.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composer.a !is Applier) {
                    q5.j0.k1()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowMeasurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                if (composer.O || !al.g_2.O0(composer.Q(), keyHash)) {
                    a0.h_2.z(keyHash, composer, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, skippableUpdate, composer, defaultChanged, 2058660585)
                al.g_2.f(
                    0, 0, 0, 30, composer, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(R.string.rate_per_tonne, composer),
                    false
                )
                al.g_2.e(count.toString(), null, 0, false, composer, 0, 14)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Serves kinds 1, 4 and 5. Kind 5 has no branch of its own, so it reaches `else`. Each branch
     * returns early after `composer.V()` when the flag test below passes and `composer.H()` is
     * true.
     */
    fun badgeContent(
        modifier: RowScope,
        composer: Composer,
        i: Int
    ) {
        when (kind) {
            1 -> {
                al.g_2.X0(modifier, "\$this\$Badge")
                // Masks the changed flags with 81 (64 + 16 + 1). For example, i = 16 or i = 18
                // gives 16 and reaches `H()`, while i = 17 gives 17 and always draws.
                if ((i and 81) == 16) {
                    composer as n0.r_2
                    if (composer.H()) {
                        composer.V()
                        return
                    }
                }
                val text = count.toString()
                // Kind 1 is the inner badge content that the kind 2 branch creates. It prints the
                // count in white with `al.g_2.m`.
                al.g_2.m(R.color.white, 0, 0, 26, composer, null, text, false)
                return
            }
            4 -> {
                al.g_2.X0(modifier, "\$this\$DropdownMenuItem")
                if ((i and 81) == 16) {
                    composer as n0.r_2
                    if (composer.H()) {
                        composer.V()
                        return
                    }
                }
                // Kind 4 is a dropdown menu item. Here `count` is resolved through `d2`, the call
                // the other branches use with `R.string` ids, and drawn with `text_color_dark` and
                // `normal_text`.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(count, composer),
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        R.color.text_color_dark, R.dimen.normal_text, 0,
                        null, 0L, 0, composer, 0, 262140
                    ), 0, 0, false, null, composer, 0, 121
                )
                return
            }
            else -> {
                al.g_2.X0(modifier, "\$this\$Badge")
                if ((i and 81) == 16) {
                    composer as n0.r_2
                    if (composer.H()) {
                        composer.V()
                        return
                    }
                }
                // Reached for kind 5 (and any other non-1, non-4 kind that calls this directly).
                // It prints the count in white with `al.g_2.g` instead of the `al.g_2.m` used by
                // kind 1.
                al.g_2.g(count.toString(), null, R.color.white, false, composer, 0, 10)
                return
            }
        }
    }

    /**
     * Casts `p1`, `p2` and `p3` according to `kind`, so a caller passing the wrong scope type gets
     * a ClassCastException. `p3` is always cast to Number, and every branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val defaultChanged = 0
        val companion = z0.n_2.b
        val unit = Unit
        when (kind) {
            0 -> {
                // For kind 0, `count` is the selected tab index. A count outside
                // `tabPositions.indices` throws IndexOutOfBoundsException on the next lookup.
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val tabDefaults = TabDefaults.INSTANCE
                val tabPosition = tabPositions[count] as TabPosition
                val indicatorOffset = TabIndicatorOffset(tabPosition, 1)
                // The indicator is placed with a `TabIndicatorOffset` built from the selected
                // tab's position, which moves it under that tab.
                tabDefaults.indicator(0.0f, 3072, 6, 0L, composer, z0.j_2(indicatorOffset))
                return unit
            }
            1 -> {
                badgeContent(
                    p1 as RowScope,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
                return unit
            }
            2 -> {
                val badgedBoxScope = p1 as BoxScope
                val composer = p2 as Composer
                val i: Int = (p3 as Number).toInt()
                al.g_2.X0(badgedBoxScope, "\$this\$BadgedBox")
                if ((i and 81) == 16) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return unit
                    }
                }
                // With a count of 0 or below, nothing is drawn in this scope and the branch still
                // returns Unit. With 3, a red badge with white content shows "3" through a new
                // kind 1 instance.
                if (count > 0) {
                    val badgeModifier = androidx.compose.foundation.layout.a_2.n(companion, -30, 20)
                    val badgeContentColor = kotlin.jvm.internal.l_2.m(R.color.white, composer)
                    BadgeLayout.badge(
                        badgeModifier,
                        kotlin.jvm.internal.l_2.m(R.color.red_color, composer),
                        badgeContentColor,
                        rn.d0_2.t(composer, 943959884, BadgeAndItemLambda(count, 1)),
                        composer,
                        3078,
                        0
                    )
                }
                return unit
            }
            // Kind 3 builds a full-width row (`_16sdp` dimension) whose children are spaced by
            // `_8sdp` and centered vertically. It holds the formatted text and, after it, a
            // 40-size white box with a 24-size black filter icon centered inside.
            3 -> {
                p1 as LazyItemScope
                p2 as Composer
                val i: Int = (p3 as Number).toInt()
                al.g_2.X0(p1, "\$this\$item")
                if ((i and 81) == 16) {
                    val composerImpl = p2 as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                    y5.f_2.m(SdpR.dimen._16sdp, p2),
                    0.0f,
                    2
                )
                val centerVertically = z0.a_2.v
                val startArrangement = y.l_2.a
                val spacedBy = y.l_2.h(y5.f_2.m(SdpR.dimen._8sdp, p2))
                p2 as n0.r_2
                p2.a0(693286680)
                val rowMeasurePolicy = y.c1_2.a(spacedBy, centerVertically, p2)
                p2.a0(-1323940314)
                val rowKeyHash = p2.P
                val rowLocalMap = p2.p()
                val constructor = u1.k_2.b
                val rowUpdate = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Computed once and reused when the inner box is started. Both nodes use the same
                // applier check.
                val hasApplier = p2.a is Applier
                if (!hasApplier) {
                    q5.j0.k1()
                }
                p2.d0()
                if (p2.O) {
                    p2.o(constructor)
                } else {
                    p2.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    p2,
                    rowMeasurePolicy,
                    setMeasurePolicy
                )
                val setCompositionLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    p2,
                    rowLocalMap,
                    setCompositionLocals
                )
                val setKeyHash = u1.k_2.i
                if (p2.O || !al.g_2.O0(
                        p2.Q(),
                        rowKeyHash
                    )
                ) {
                    a0.h_2.z(rowKeyHash, p2, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(p2, rowUpdate, p2, defaultChanged, 2058660585)
                val textModifier = u.j0.H(
                    y.e1_2.a,
                    companion,
                    1.0f
                )
                // The string gets `count` as its only format argument, so a count of 3 fills the
                // placeholder with 3. It is drawn in `light_gray_text_color` with `textModifier`.
                al.g_2.e(
                    com.facebook.imagepipeline.nativecode.b_2.e2(
                        R.string.select_expense_for_settlement,
                        arrayOf<Any>(count),
                        p2
                    ),
                    textModifier,
                    R.color.light_gray_text_color,
                    false,
                    p2,
                    0,
                    8
                )
                // The box's background is white with shape `e0.h_2.a`, over a size-40 modifier.
                // Its measure policy uses `z0.a_2.p` (center), which places the icon.
                val boxModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(companion, 40),
                    kotlin.jvm.internal.l_2.m(R.color.white, p2),
                    e0.h_2.a
                )
                val center = z0.a_2.p
                p2.a0(733328855)
                val boxMeasurePolicy = y.q_2.c(center, false, p2)
                p2.a0(-1323940314)
                val boxKeyHash = p2.P
                val boxLocalMap = p2.p()
                val boxUpdate = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                }
                p2.d0()
                if (p2.O) {
                    p2.o(constructor)
                } else {
                    p2.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    p2,
                    boxMeasurePolicy,
                    setMeasurePolicy
                )
                com.facebook.imagepipeline.nativecode.b_2.b2(
                    p2,
                    boxLocalMap,
                    setCompositionLocals
                )
                if (p2.O || !al.g_2.O0(
                        p2.Q(),
                        boxKeyHash
                    )
                ) {
                    a0.h_2.z(boxKeyHash, p2, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(p2, boxUpdate, p2, defaultChanged, 2058660585)
                val icFiltersBooking = R.drawable.ic_filters_booking
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.d_2.k(companion, 24),
                    icFiltersBooking, null,
                    kotlin.jvm.internal.l_2.m(
                        R.color.black,
                        p2
                    ), p2, 6, 4
                )
                // The first call closes the icon box and the second closes the row. Both are
                // needed, in this order, to match the two nested nodes opened above.
                org.jsoup.parser.b_2.H(p2, false, true, false, false)
                org.jsoup.parser.b_2.H(p2, false, true, false, false)
                return unit
            }
            // Both kinds go to `badgeContent`. Kind 4 takes its dropdown branch there and kind 5
            // falls to its `else`.
            4, 5 -> {
                badgeContent(
                    p1 as RowScope,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
                return unit
            }
            else -> {
                animatedVisibilityContent(
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    (p3 as Number).toInt()
                )
                return unit
            }
        }
    }
}
