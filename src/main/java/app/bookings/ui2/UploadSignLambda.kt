/*
 * Draws one of two upload-with-sign pieces inside an animated visibility scope, chosen by caseId.
 * invoke casts its three arguments and hands them to renderUploadLabel. For caseId 0 it delegates
 * to UploadSignFragment.SignUploadContent; otherwise it builds, step by step, a full-width
 * bordered row layout node that holds a hint text. The row path opens composer groups and a node
 * in a fixed order, and these must stay balanced.
 */
package app.bookings.ui2

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.R.string
import com.brisaza.common.R.color
import composehelpers.LayoutHelpers
import dimens.Dimensions
import kotlin.jvm.internal.Lambda
import rowlayout.Arrangements
import rowlayout.RowPolicies

class UploadSignLambda(
    val viewModel: UploadSignFragment,
    val caseId: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Both branches are identical, so caseId only matters inside renderUploadLabel.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseId) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderUploadLabel(scope, composer, changed)
                Unit
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                renderUploadLabel(scope, composer, changed)
                Unit
            }
        }
    }

    fun renderUploadLabel(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (caseId) {
            0 -> UploadSignFragment.SignUploadContent(viewModel, composer, 8)
            else -> {
                val base = Modifier
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val stroke = androidx.compose.foundation.a_2.a(2, kotlin.jvm.internal.l_2.m(color.normalGrey, composer))
                // Given an Int, RoundedCornerShape takes a percentage, so each corner radius is 4
                // percent of the shape's shorter side.
                val shape = RoundedCornerShape(4)
                val brush = stroke.brush
                // The stroke's width and brush, the shape, and an UploadSignClickLambda with case
                // 2 for this fragment are combined into the row's modifier.
                val modifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.foundation.a_2.i(stroke.width, fullWidth, brush, shape),
                    false,
                    UploadSignClickLambda(viewModel, 2),
                    7
                )

                // Bordered, clickable row node holding the upload hint text
                val arrangement = Arrangements.horizontal
                // Each group and node opened from here on must be ended before the function
                // returns, or the composer's group structure is left unbalanced.
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.measurePolicy(arrangement, Alignments.vertical, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // A composer whose applier is not an Applier cannot host layout nodes, so
                // invalidApplier is called before any node work.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused, so its state survives.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and resolved composition locals are set on every pass,
                // whether the node is new or reused.
                b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs, so an unchanged reused node skips the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutHelpers.startContent(0, content, SkippableUpdater(composer), composer, 2058660585)

                val vertical = Dimensions.dimen(dimen._10sdp, composer)
                // modifierup starts from the bare Modifier rather than the bordered one and takes
                // two _10sdp values, the second named vertical.
                val modifierup = androidx.compose.foundation.layout.a_2.r(
                    base,
                    Dimensions.dimen(dimen._10sdp, composer), vertical
                )
                // text is the bookings string upload_with_sign; normalGrey and the common small
                // dimension feed its style argument.
                val text = b_2.d2(string.upload_with_sign, composer)
                val small = com.brisaza.common.R.dimen.small
                b_2.c(
                    text,
                    modifierup,
                    b_2.c1(color.normalGrey, small, 0, null, 0L, 0, composer, 0, 262140),
                    null, 0, false, 0, 0, null, composer, 0, 504
                )

                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
        }
    }


}
