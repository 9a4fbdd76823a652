/*
 * Emits a full-width layout node inside an AnimatedVisibility content scope and fills it with an
 * error drawable, a spacer and a message text. On first composition the node is created; later
 * compositions reuse it. Its measure policy, composition locals and key hash are set, and its
 * modifier is materialized before any child is emitted. The message comes from errorResId, with a
 * fixed string resource used when that id is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.intuit.sdp.R
import com.evvotro.tellotalksdk.R as TelloR
import com.brisaza.common.R as CommonR
import app.ledger.ui.LedgerScreens
import helpers.ComposeHelpers

class ErrorMessageLambda(

    val errorResId: Int?,

    ) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {


    override fun invoke(

        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {

        val rowModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)

        // Row: error icon, spacer, error message
        composer.startReplaceableGroup(693286680)
        val measurePolicy = y.c1_2.a(y.l_2.a, z0.a_2.v, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(rowModifier)
        // Node emission needs an Applier on the composer. invalidApplier reports the case where
        // there is none.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // inserting is true only on first composition, so the node is created then. Recompositions
        // reuse the existing node through useNode.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, or when the remembered value differs from
        // compoundKeyHash. An unchanged position skips the write.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        // The modifier is materialized before the children below are emitted, so they are composed
        // under this node.
        ComposeHelpers.materializeModifier(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)

        com.facebook.imagepipeline.nativecode.b_2.u(
            null, TelloR.drawable.error_icon_sdk, null,
            kotlin.jvm.internal.l_2.m(CommonR.color.red, composer), composer, 0, 5)

        ComposeHelpers.addSpacer(R.dimen._4sdp, composer, Modifier, composer)

        // When errorResId is null, CommonR.string.pins_do_not_match is resolved instead, so a
        // message resource is always supplied.
        val errorMessage = com.facebook.imagepipeline.nativecode.b_2.d2(
            errorResId ?: CommonR.string.pins_do_not_match, composer)

        LedgerScreens.StyledText(CommonR.color.red, 0, 0, 26, composer, null, errorMessage, false)

        org.jsoup.parser.b_2.H(composer, false, true, false, false)

    }
}
