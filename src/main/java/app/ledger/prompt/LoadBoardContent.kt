/*
 * Composable content that, by variant, shows the payable tour banner, the receivable tour banner,
 * or a load-board card emitted with direct Composer calls. The card builds three nested nodes: an
 * outer column holding the title, the bid button and a row, and that row holds a badge box with
 * the item count label followed by the load-board image. Every node goes through the same emit
 * sequence: open group, read key hash and locals, create or reuse the node, write policy and
 * locals, write the key hash if needed, then run its content. A change to one level usually has to
 * be repeated at the others. The file-level suppression lets the file reference declarations that
 * Kotlin visibility would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ledger.prompt

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.brisaza.common.R.color
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.R.string

import app.ledger.ui.LedgerScreens
import androidx.compose.runtime.SkippableUpdater

/**
 * itemCount has two roles. In variants 0 and 1 it is ORed with 1 and passed through
 * updateChangedFlags as the banner's change mask, while in the card it is the only format argument
 * of the items_available string. mirrored goes to both banners and also picks the image's scale
 * value in the card.
 */
class LoadBoardContent(
    private val itemCount: Int,
    private val variant: Int,
    private val mirrored: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        when (variant) {
            // For example, itemCount 0 gives updateChangedFlags(1) and itemCount 6 gives
            // updateChangedFlags(7).
            0 -> LedgerScreens.PayableTourBanner(mirrored, p1, updateChangedFlags(1 or itemCount))

            1 -> LedgerScreens.ReceivableTourBanner(mirrored, p1, updateChangedFlags(1 or itemCount))

            else -> {
                // When the changed mask ANDed with 11 equals 2 and the composer is skipping, the
                // whole card is bypassed by jumping to the group end. For example, p2 = 2 gives 2
                // and may skip, while p2 = 3 gives 3 and always composes.
                if ((p2 and 11) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                // One value fills all four float arguments of a_2.t, so they always stay equal.
                val padding = 12f
                val columnModifier = androidx.compose.foundation.layout.a_2.t(modifier, padding, padding, padding, padding)

                // Column: title, spacer, button and a row below them
                p1.startReplaceableGroup(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, p1)
                p1.startReplaceableGroup(-1323940314)
                val columnKeyHash = p1.compoundKeyHash
                val columnLocals = p1.currentCompositionLocalMap
                val nodeFactory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Computed once and reused for the column, row and box emissions.
                val hasUiApplier = p1.applier is Applier<*>
                if (!hasUiApplier) {
                    q5.j0.k1()
                }
                p1.startReusableNode()
                // On first composition the composer is inserting and builds a fresh node from
                // nodeFactory; on recomposition it reuses the node already at this slot.
                if (p1.inserting) {
                    p1.createNode(nodeFactory)
                } else {
                    p1.useNode()
                }
                // The setter references read here are reused by the row and box, so all three
                // nodes get their policy, locals and key hash written the same way.
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, columnPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, columnLocals, setLocals)
                val setKeyHash = u1.k_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from compoundKeyHash, which skips the write on recompositions where it is
                // unchanged.
                if (p1.inserting || p1.rememberedValue() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, p1, columnKeyHash, setKeyHash)
                }
                // The column and box hand their content to B together with key 2058660585.
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(p1), p1, 2058660585)
                LedgerScreens.SectionTitle(
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.load_board, p1), null, 0, false, p1, 0, 14
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 2f), p1)
                LedgerScreens.PrimaryButton(
                    0, 0, 0, 30, p1, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.common.R.string.bid_now, p1),
                    false
                )

                // Row: item count badge and the load board illustration
                val rowModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val rowArrangement = y.l_2.g
                p1.startReplaceableGroup(693286680)
                // Kept in a variable because the badge's VerticalAlignElement reuses the same
                // alignment object that builds the row policy.
                val rowAlignment = z0.a_2.u
                val rowPolicy = y.c1_2.a(rowArrangement, rowAlignment, p1)
                p1.startReplaceableGroup(-1323940314)
                val rowKeyHash = p1.compoundKeyHash
                val rowLocals = p1.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasUiApplier) {
                    q5.j0.k1()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(nodeFactory)
                } else {
                    p1.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, rowLocals, setLocals)
                if (p1.inserting || p1.rememberedValue() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, p1, rowKeyHash, setKeyHash)
                }
                rowContent.invoke(SkippableUpdater<Any?>(p1), p1, 0)
                // Unlike the column and box, the row runs its content inline and then opens group
                // 2058660585 itself, the same key the other two pass to B.
                p1.startReplaceableGroup(2058660585)

                // Box: rounded green badge with the item count
                val badgeModifier = androidx.compose.foundation.a_2.f(
                    VerticalAlignElement(rowAlignment),
                    kotlin.jvm.internal.l_2.m(color.green_color, p1),
                    e0.h_2.b(100)
                )
                p1.startReplaceableGroup(733328855)
                val boxPolicy = y.q_2.c(z0.a_2.l, false, p1)
                p1.startReplaceableGroup(-1323940314)
                val boxKeyHash = p1.compoundKeyHash
                val boxLocals = p1.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.k(badgeModifier)
                if (!hasUiApplier) {
                    q5.j0.k1()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(nodeFactory)
                } else {
                    p1.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(p1, boxLocals, setLocals)
                if (p1.inserting || p1.rememberedValue() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, p1, boxKeyHash, setKeyHash)
                }
                a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(p1), p1, 2058660585)
                // itemCount is boxed into a one-element argument array beside the items_available
                // resource, so a count of 5 becomes the single format argument, and the label uses
                // the white color resource.
                LedgerScreens.ColoredLabel(
                    com.facebook.imagepipeline.nativecode.b_2.e2(
                        com.brisaza.common.R.string.items_available, arrayOf<Any>(itemCount), p1
                    ),
                    androidx.compose.foundation.layout.a_2.r(modifier, 6f, 4f),
                    color.white,
                    false, p1, 48, 8
                )
                org.jsoup.parser.b_2.H(p1, false, true, false, false)

                val imageAlignment = z0.a_2.w
                // mirrored picks -1 rather than 1 as the first float for h while the second stays
                // 1, so with mirrored false both are 1.
                val imageModifier = androidx.compose.ui.draw.a_2.h(
                    androidx.compose.foundation.layout.a_2.u(
                        VerticalAlignElement(imageAlignment), 0.0f, 24f, 0.0f, 0.0f, 13
                    ),
                    if (mirrored) -1.0f else 1.0f,
                    1.0f
                )
                com.facebook.imagepipeline.nativecode.b_2.v(
                    drawable.ic_loadboard_home, imageModifier, null, null, 0.0f, null, p1, 0, 60
                )
                org.jsoup.parser.b_2.H(p1, false, true, false, false)
                org.jsoup.parser.b_2.H(p1, false, true, false, false)
            }
        }
    }
}
