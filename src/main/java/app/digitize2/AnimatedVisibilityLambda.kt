/*
 * Renders one of two clickable card layouts for an animated-visibility content slot, chosen by
 * index. Index 0 emits a card directly, and any other index builds a column node by hand and
 * places the card inside it. invoke is the entry point: it casts its three untyped arguments and
 * hands them to renderVisibility, which reads only index, label and onClick. In both branches the
 * click handler is stored in the composition and rebuilt only when onClick changes, and the card's
 * content is a ContentSection built from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.digitize2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.ComposableLambdas
import app.compose.helpers.ComposerHelpers
import app.handlers.ClickHandlers
import app.layout.ColumnPolicies
import app.ui4.DimensionResources
import app.screens.LedgerScreensHelpers
import app.bookings.ui.ContentSection
import app.shapes.ButtonShapeDefaults
import app.ui.ButtonCore
import com.intuit.sdp.R

/**
 * index selects the layout, with 0 giving the bare card and every other value the column form;
 * label feeds the card content and onClick feeds the stored click handler.
 */
class AnimatedVisibilityLambda(
    val index: Int,
    val label: String,
    val onClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    fun renderVisibility(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // rememberedValue returns Composer.Empty when nothing has been stored at the current slot
        // yet, so comparing against it tells a first composition from a recomposition.
        val empty = Composer.Empty
        when (index) {
            0 -> {
                var m = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                composer.startReplaceableGroup(-978088370)
                val c = composer.changed(onClick)
                val v = composer.rememberedValue()
                // The handler is rebuilt when onClick changed or the slot is still empty;
                // otherwise the stored one is reused, so the card keeps the same handler across
                // recompositions while onClick stays equal.
                val vl = (if (c || v === empty) ClickHandlers.rememberHandler(onClick, 21, composer) else v) as () -> Unit
                composer.endReplaceableGroup()
                m = androidx.compose.foundation.a_2.m(m, false, vl, 7)
                ButtonCore.card(
                    m, ButtonShapeDefaults.roundedPercent(12), 0L, null, 2,
                    ComposableLambdas.composableLambda(composer, 806464394,
                        ContentSection(label, 3)
                    ), composer, 1769472, 28)
            }

            else -> {
                // Column layout node: measure policy, node creation and content group
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.k(Modifier)
                // The applier check runs before any node is emitted; if it fails, the helper is
                // called and the branch ends by throwing KotlinNothingValueException.
                if (composer.applier !is Applier<*>) {
                    LedgerScreensHelpers.invalidApplier()
                    throw KotlinNothingValueException()
                }
                composer.startReusableNode()
                // A new node is created only while the composer is inserting new content; on
                // recomposition the existing node at this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insert, or when the remembered value
                // differs from the current hash, so an unchanged node is not written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerHelpers.applyMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                org.jsoup.parser.b_2.C(R.dimen._8sdp, composer, Modifier, composer)
                var c = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                composer.startReplaceableGroup(678974759)
                val changedClick = composer.changed(onClick)
                val v = composer.rememberedValue()
                // This uses the same caching as the index-0 branch, under its own group key, but
                // ComposerHelpers.rememberCallback builds the handler.
                val vl = (if (changedClick || v === empty) ComposerHelpers.rememberCallback(onClick, 24, composer) else v) as () -> Unit
                composer.endReplaceableGroup()
                c = androidx.compose.foundation.a_2.m(c, false, vl, 7)
                // The card's corner radius comes from the 10sdp dimension resource instead of the
                // 12 percent rounding used at index 0.
                ButtonCore.card(c, ButtonShapeDefaults.rounded(DimensionResources.dimension(R.dimen._10sdp, composer)), 0L, null,
                    2, ComposableLambdas.composableLambda(composer, 128836092,
                        ContentSection(label, 7)
                    ), composer, 1769472, 28)
                // This is the last step of the column branch and runs after the card has been
                // emitted.
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
        }
    }

    /**
     * Both branches cast the same way: p1 must be an AnimatedVisibilityScope, p2 a Composer and p3
     * a Number, or a ClassCastException is thrown; Unit is returned to meet the Function3
     * contract.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                renderVisibility(
                    p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                renderVisibility(
                    p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
