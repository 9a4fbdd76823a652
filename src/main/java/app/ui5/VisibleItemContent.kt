/*
 * Composes one horizontal entry for an AnimatedVisibility slot: an icon, a label and a tinted
 * badge, arranged from the start and centred vertically. The modifier chain carries the remembered
 * click callback and the white_dim colour. The layout node is emitted directly through the
 * Composer API, and the children are composed inside the groups opened for it. Neither scope nor
 * changed is read, so every invocation runs the whole body.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import y.c1_2.a as rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import q5.j0.k1 as invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import u1.k_2 as ComposeUiNode
import app.ui4.DimensionResources
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen as commonDimen
import helpers.ComposeHelpers
import lambdas.LambdaFactory
import spacing.Spacers
import typography.FontWeights
import kotlin.jvm.internal.Lambda

class VisibleItemContent(
    val onClick: () -> Unit,
    val iconRes: Int,
    val label: String,
    val tintRes: Int,
    val badgeRes: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        val paddedRow = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
            DimensionResources.dimen(dimen._10sdp, composer), 0.0F, 2
        )
        val composerImpl = composer as ComposerImpl
        // The fixed group key keeps the remembered slot in the same place on each pass. Changing
        // the key makes Compose treat the group as new and drop what it remembered.
        composerImpl.startReplaceableGroup(-1570314917)
        val clickAction = onClick
        val actionChanged = composerImpl.changed(clickAction)
        val remembered = composerImpl.rememberedValue()
        // A new invoker is built from onClick only when onClick changed or the slot is still
        // empty. Otherwise the remembered one is reused, so the click target keeps its identity
        // across passes.
        val rememberedClick = (if (actionChanged || remembered === Composer.Empty)
            LambdaFactory.rememberInvoker(clickAction, 6, composerImpl) else remembered) as () -> Unit
        composerImpl.endReplaceableGroup()
        val clickableRow = androidx.compose.foundation.a_2.m(paddedRow, false, rememberedClick, 7)
        val background = kotlin.jvm.internal.l_2.m(color.white_dim, composerImpl)
        val styledRow = ComposeHelpers.shapedBackground(dimen._5sdp, composerImpl, clickableRow, background)
        val verticalAlignment = Alignment.CenterVertically
        val horizontalArrangement = Arrangement.Start
        val icon = this.iconRes
        val text = label
        val badge = badgeRes
        // The entry's groups open here, and everything up to the final call runs inside them, so
        // the calls that follow must keep their order.
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // The compound key hash and the current local map are read before the node starts, and are
        // then handed to the node setup calls below.
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = ComposeUiNode.b
        val materializer = androidx.compose.ui.layout.a_2.k(styledRow)
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
        }
        // Emit the row's layout node
        composerImpl.startReusableNode()
        // On the first composition the node is created with factory. On later passes the existing
        // node is reused in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, ComposeUiNode.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, ComposeUiNode.e)
        val setKeyHash = ComposeUiNode.i
        // The key hash is rewritten only when the node is new or the stored value differs from
        // keyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeHelpers.materializeAndStartGroup(
            0, materializer, SkippableUpdater<Any>(composerImpl), composerImpl, 2058660585
        )
        org.jsoup.parser.b_2.C(dimen._10sdp, composerImpl, modifier, composerImpl)
        // The icon and the badge get identical modifier chains built from the 20sdp, 5sdp and 4sdp
        // dimensions. Where the badge call passes the value resolved from tintRes, the icon call
        // passes 0L.
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.k(
                    modifier, DimensionResources.dimen(dimen._20sdp, composerImpl)
                ),
                DimensionResources.dimen(dimen._5sdp, composerImpl),
                DimensionResources.dimen(dimen._4sdp, composerImpl), 0.0F, 0.0F, 12
            ),
            icon, null, 0L, composerImpl, 0, 12
        )
        val topPadding = DimensionResources.dimen(dimen._12sdp, composerImpl)
        val bottomPadding = DimensionResources.dimen(dimen._12sdp, composerImpl)
        // The label chain takes 5sdp plus the 12sdp topPadding and bottomPadding. It receives 0.8F
        // where the outer entry chain received 1.0F.
        val labelModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.u(
                modifier, DimensionResources.dimen(dimen._5sdp, composerImpl), topPadding, 0.0F, bottomPadding, 4
            ), 0.8F
        )
        val largeText = commonDimen.large_text
        com.facebook.imagepipeline.nativecode.b_2.B(
            labelModifier, text,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                color.text_color_dim_black, largeText, 5, FontWeights.labelWeight, 0L, 0, composerImpl, 24576, 262120
            ),
            0, 0, false, null, composerImpl, 0, 120
        )
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.k(
                    modifier, DimensionResources.dimen(dimen._20sdp, composerImpl)
                ),
                DimensionResources.dimen(dimen._5sdp, composerImpl),
                DimensionResources.dimen(dimen._4sdp, composerImpl), 0.0F, 0.0F, 12
            ),
            badge, null, kotlin.jvm.internal.l_2.m(this.tintRes, composerImpl), composerImpl, 0, 4
        )
        Spacers.trailingSpacer(dimen._10sdp, composerImpl, modifier, composerImpl, false)
        org.jsoup.parser.b_2.G(composerImpl, true, false, false)
    }
}
