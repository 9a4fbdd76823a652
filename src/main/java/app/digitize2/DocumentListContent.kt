/*
 * Draws an upload list through the Compose runtime. Invoking it with a Composer and a changed mask
 * emits an outer column, then an inner column that receives the remembered add callback, then a
 * row of tiles. The row first holds one tile per entry of attachments, read as the element type
 * the variant selects, and then one tile per DocumentCardData whose document value is a non-null
 * File. Each tile stacks an image painter, a caption text and a cross icon whose click object
 * carries what it needs to drop that entry. Both branches open groups and nodes in the same order
 * but use their own group keys, callback helper and click arguments.
 */
package app.digitize2

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.model.AttachmentDto
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.DocumentResponseDto
import java.io.File
import app.ui4.DimensionResources
import app.util2.BankingUtils
import app.ui.compose.ComposeOutlines
import app.components.LedgerTexts
import app.dispatch2.ComposeNodeCompanion
import ledger.ui2.Arrangement
import ledger.ui2.BoxLayout
import ledger.ui2.ColumnLayout
import ledger.ui2.RowLayout
import app.report.customer.Alignment
import app.report.customer.ModifierCompanion
import uilayout.ContentScaleDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import errors.ComposeErrors
import screens.ComposeLayoutHelper
import shape.ButtonShapeDefaults
import kotlin.jvm.internal.Lambda

/**
 * A two-argument Lambda that is also a (Composer, Int) function, so it can be passed as composable
 * content and run on each composition. state is the source of the add callback, and attachments is
 * the list of uploaded entries. documentCards is the list of local document cards, and removalList
 * is handed to each upload tile's remove click. variant picks between the two rendering branches.
 * The lists are typed List<*>, so element types are checked only when items are cast inside
 * invoke.
 */
class DocumentListContent(
    @JvmField val state: () -> Any?,
    @JvmField val attachments: List<*>,
    @JvmField val documentCards: List<*>,
    @JvmField val removalList: List<*>,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Variant 0 lists AttachmentDto uploads, any other value lists DocumentResponseDto uploads.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // These alignment, content-scale and modifier values are read once per call and shared by
        // every node in both branches. integer stays 0 and is the fourth argument of each F call
        // that follows the node setup.
        val topStart = Alignment.topStart
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val centerHorizontally = Alignment.centerHorizontally
        val crop = ContentScaleDefaults.crop
        val topEnd = Alignment.topEnd
        val top = Alignment.top
        val empty = ComposerCompanion.empty
        val start = Alignment.start
        val integer = 0
        val modifier = ModifierCompanion.instance
        // The fields are copied into locals before the branch. Only kind chooses the branch: 0
        // takes the first path, and any other value, such as 1 or -3, takes the else path.
        val cards = this.documentCards
        val kind = this.variant
        val addCallback = this.state
        when (kind) {
            0 -> {
                // This is the usual Compose skip test. If changed masked with 0xb equals 2 and the
                // composer reports skipping, nothing is emitted. For example, changed = 2 gives 2
                // and 0xb = 2, so a skip is possible, while changed = 3 gives 3 and 0xb = 3, so
                // the body runs.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        // Returning right after skipToGroupEnd means no group or node below is
                        // opened on a skipped pass, so the earlier output stays as it was.
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The outer column's modifier is built from the base modifier and the _12sdp
                // dimension. The uploaded and removed aliases let the item loops and click objects
                // below refer to the two lists.
                val outerModifier = androidx.compose.foundation.layout.a_2.q(modifier, DimensionResources.dimension(dimen._12sdp, composer))
                val uploaded = attachments
                val removed = removalList
                // Each call site opens its groups with its own keys, so the runtime can match
                // groups across recompositions. The else branch uses different keys at the
                // matching spots.
                composer.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.top
                // The outer column measure policy uses top arrangement and start alignment. It is
                // obtained before the node is created because it is applied to that node right
                // after.
                val outerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the current composition-local map are captured before the node
                // is started. The setters below store both into the new or reused node.
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap()
                val factory = ComposeNodeCompanion.constructor
                val outerContent = androidx.compose.ui.layout.a_2.k(outerModifier)
                // The applier check is evaluated once and reused before every node in this branch.
                // When it is false, invalidApplier is called before startReusableNode.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                // When the composer is inserting, as on the first composition, a new node is built
                // from the factory. Otherwise useNode keeps the existing node, so the layout tree
                // is reused rather than rebuilt on each recomposition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                // The measure policy and then the local map are each passed to b2 with the
                // matching ComposeNodeCompanion setter. Every node in this file follows the same
                // order.
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeCompanion.setLocalMap
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, outerLocals, setLocalMap)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                // The key hash is rewritten only when inserting or when the remembered value
                // differs from the current compoundKeyHash. On first composition inserting is
                // true, so it is always written. On a later pass with an equal hash the update is
                // skipped.
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, outerContent, composer, integer, 2058660585)
                // The inner column uses a modifier built from the base modifier and 1.0f, with the
                // same top arrangement and start alignment as the outer column.
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.k(fillWidth)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerContent, composer, integer, 2058660585)
                // The add callback is remembered. It is rebuilt through rememberAddCallback only
                // when composer.changed reports a new state function or nothing has been stored
                // yet, meaning the slot holds the empty marker. Otherwise the stored function is
                // reused, so an unchanged state keeps the same callback instance across
                // recompositions.
                composer.startReplaceableGroup(980196801)
                val callbackChanged = composer.changed(addCallback)
                val remembered = composer.rememberedValue()
                // The remembered value is cast to () -> Any?. If the slot held another type, this
                // cast would throw ClassCastException.
                val onAddClick = (if (callbackChanged || remembered === empty) ComposeOutlines.rememberAddCallback(addCallback, 20, composer) else remembered) as () -> Any?
                composer.end(false)
                // The callback is passed to N with 0 as its last argument.
                com.facebook.imagepipeline.nativecode.b_2.N(onAddClick, composer, 0)
                // These ends close the add callback's context before the tile row starts. The row
                // is therefore a sibling of the inner column inside the outer column.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                // The row modifier combines the base modifier with a value obtained from the
                // composer, and the row measure policy uses start arrangement and top alignment.
                val rowModifier = androidx.compose.foundation.a_2.n(modifier, androidx.compose.foundation.a_2.o(composer))
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, integer, 2058660585)
                // One group wraps the whole attachment loop, so a change in the number of tiles
                // stays inside it.
                composer.startReplaceableGroup(980196986)
                // Each item is cast to AttachmentDto, and a different element type throws
                // ClassCastException at this cast. The loop index travels to RemoveUploadClick, so
                // each cross refers to its own position. With three attachments, indices 0, 1 and
                // 2 are passed.
                uploaded.forEachIndexed { index, item ->
                    val dto = item as AttachmentDto
                    // Every attachment tile opens a group with the same key, so tiles are told
                    // apart by their order in the list.
                    composer.startReplaceableGroup(980197055)
                    // The thumbnail painter is remembered from the attachment's url.
                    val painter = BankingUtils.rememberAsyncImagePainter(dto.url, composer)
                    // The tile modifier comes from the base modifier, two _8sdp dimensions, two
                    // zero values and 9.
                    val boxModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, DimensionResources.dimension(dimen._8sdp, composer),
                        DimensionResources.dimension(dimen._8sdp, composer), 0.0f, 9)
                    composer.startReplaceableGroup(733328855)
                    // The tile is a box whose content aligns at topStart. Inside it, a column
                    // holds the image and caption, and a cross icon is placed over it.
                    val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxFactory = ComposeNodeCompanion.constructor
                    val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val itemSetMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, itemSetMeasurePolicy)
                    val itemSetLocalMap = ComposeNodeCompanion.setLocalMap
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, itemSetLocalMap)
                    val itemSetKeyHash = ComposeNodeCompanion.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, itemSetKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, boxContent, composer, integer, 2058660585)
                    val itemArrangement = Arrangement.start
                    // The inner column policy comes from ComposeOutlines, using the _4sdp
                    // dimension and centerHorizontally. The -483455358 key is passed into that
                    // call, so only the -1323940314 group is opened directly below.
                    val columnPolicy = ComposeOutlines.spacedColumnPolicy(dimen._4sdp, composer, -483455358, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, itemSetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, itemSetLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, itemSetKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, columnContent, composer, integer, 2058660585)
                    // The image gets the painter, an empty content description, a modifier built
                    // from _45sdp and ButtonShapeDefaults.rounded(10), and crop scaling, so
                    // pictures of any aspect ratio fill the same frame.
                    androidx.compose.foundation.a_2.c(painter, "",
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.k(modifier,
                            DimensionResources.dimension(dimen._45sdp, composer)), ButtonShapeDefaults.rounded(10)), null, crop, 0.0f, null, composer, 24624, 104)
                    // Attachment tiles pass an empty caption string in light_gray_text_color. Card
                    // tiles pass a label built from the card's text instead.
                    LedgerTexts.coloredText(color.light_gray_text_color, 0, 0, 26, composer, null, "", false)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // The cross icon's modifier starts from _16sdp and is placed with topEnd
                    // through boxScope. Its click object gets the removal list, the attachment,
                    // the attachments list, the index and 0. The icon drawable is ic_cross_white.
                    com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.a_2.m(boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier,
                        DimensionResources.dimension(dimen._16sdp, composer)), topEnd), false, RemoveUploadClick(removed, dto, uploaded, index, 0), 7),
                        drawable.ic_cross_white, null, 0L, composer, 0, 12)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // This end closes the per-attachment group opened at the top of the loop body.
                    composer.end(false)
                }
                // This closes the attachment loop group before the card loop opens its own.
                composer.end(false)
                composer.startReplaceableGroup(1262768174)
                // The cast to List<DocumentCardData> is unchecked. A wrong element type only fails
                // when data is used as a DocumentCardData inside the loop.
                for (data in cards as List<DocumentCardData>) {
                    // The document's value is cast to File?. Null is allowed, but a non-null value
                    // of any other type throws ClassCastException here.
                    val value = data.document.value as File?
                    composer.startReplaceableGroup(980199306)
                    // A card with no file still opens and closes its group but emits nothing. Two
                    // cards, one with a null value, give two groups but only one tile, which keeps
                    // the group sequence stable when a file appears later.
                    if (value != null) {
                        // Card thumbnails load from the local File rather than from a URL.
                        val painter = BankingUtils.rememberAsyncImagePainter(value, composer)
                        val boxModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, DimensionResources.dimension(dimen._8sdp, composer),
                            DimensionResources.dimension(dimen._8sdp, composer), 0.0f, 9)
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxFactory = ComposeNodeCompanion.constructor
                        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, itemSetMeasurePolicy)
                        val itemSetLocalMap = ComposeNodeCompanion.setLocalMap
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, itemSetLocalMap)
                        val itemSetKeyHash = ComposeNodeCompanion.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, boxContent, composer, integer, 2058660585)
                        val itemArrangement = Arrangement.start
                        val columnPolicy = ComposeOutlines.spacedColumnPolicy(dimen._4sdp, composer, -483455358, centerHorizontally, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap()
                        val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, itemSetMeasurePolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, itemSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, columnContent, composer, integer, 2058660585)
                        androidx.compose.foundation.a_2.c(painter, "",
                            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.k(modifier,
                                DimensionResources.dimension(dimen._45sdp, composer)), ButtonShapeDefaults.rounded(10)), null, crop, 0.0f, null, composer, 24624, 104)
                        // The caption comes from d2 applied to the card's text, so card tiles show
                        // a label while upload tiles show none.
                        val label = com.facebook.imagepipeline.nativecode.b_2.d2(data.text, composer)
                        LedgerTexts.coloredText(color.light_gray_text_color, 0, 0, 26, composer, null, label, false)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                        // The card's cross click gets only the card and 1. It receives neither an
                        // index nor the removal list, unlike the upload tiles.
                        com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.a_2.m(boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier,
                            DimensionResources.dimension(dimen._16sdp, composer)), topEnd), false, RemoveCardClick(data, 1), 7),
                            drawable.ic_cross_white, null, 0L, composer, 0, 12)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    }
                    // This end runs whether or not the card had a file, so each group start in the
                    // loop body has its end.
                    composer.end(false)
                }
                // Two H calls followed by one end close the card loop and the surrounding row and
                // column structure. The order must mirror the opening calls above.
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                composer.end(false)
                // Returning here keeps variant 0 from falling through into the other branch's
                // emission.
                return
            }
            else -> {
                // Same skip test as variant 0. Each branch checks it separately because it decides
                // on its own whether to emit.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // From here the setup of the outer column, inner column and row is the same as in
                // variant 0. Only the group keys differ, which keeps the two branches' groups
                // distinct.
                val outerModifier = androidx.compose.foundation.layout.a_2.q(modifier, DimensionResources.dimension(dimen._12sdp, composer))
                val uploaded = attachments
                val removed = removalList
                composer.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.top
                val outerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap()
                val factory = ComposeNodeCompanion.constructor
                val outerContent = androidx.compose.ui.layout.a_2.k(outerModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeCompanion.setLocalMap
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, outerLocals, setLocalMap)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, outerContent, composer, integer, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.k(fillWidth)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerContent, composer, integer, 2058660585)
                // The upload callback is remembered the same way, but rebuilt through
                // ComposeLayoutHelper.rememberUploadCallback with 15 instead of
                // rememberAddCallback with 20.
                composer.startReplaceableGroup(815748869)
                val callbackChanged = composer.changed(addCallback)
                val remembered = composer.rememberedValue()
                val onAddClick = (if (callbackChanged || remembered === empty) ComposeLayoutHelper.rememberUploadCallback(addCallback, 15, composer) else remembered) as () -> Any?
                composer.end(false)
                // The remembered upload callback goes to N just as the add callback does in the
                // other branch.
                com.facebook.imagepipeline.nativecode.b_2.N(onAddClick, composer, 0)
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                val rowModifier = androidx.compose.foundation.a_2.n(modifier, androidx.compose.foundation.a_2.o(composer))
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeLayoutHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, integer, 2058660585)
                composer.startReplaceableGroup(815749075)
                // Here items must be DocumentResponseDto, and any other type throws
                // ClassCastException at the cast.
                uploaded.forEachIndexed { index, item ->
                    val dto = item as DocumentResponseDto
                    // The remote file URL is read once. Entries without one still open and close
                    // their group but draw no tile.
                    val s3FileUrl = dto.s3FileUrl
                    composer.startReplaceableGroup(815749155)
                    // For example, if the second of three responses has a null s3FileUrl, only two
                    // tiles appear. The third tile still gets index 2, so indices follow the list
                    // and not the visible tiles.
                    if (s3FileUrl != null) {
                        // Here the painter is remembered from the s3FileUrl string rather than an
                        // attachment url.
                        val painter = BankingUtils.rememberAsyncImagePainter(s3FileUrl, composer)
                        val boxModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, DimensionResources.dimension(dimen._8sdp, composer),
                            DimensionResources.dimension(dimen._8sdp, composer), 0.0f, 9)
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxFactory = ComposeNodeCompanion.constructor
                        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, itemSetMeasurePolicy)
                        val itemSetLocalMap = ComposeNodeCompanion.setLocalMap
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, itemSetLocalMap)
                        val itemSetKeyHash = ComposeNodeCompanion.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, boxContent, composer, integer, 2058660585)
                        val itemArrangement = Arrangement.start
                        val columnPolicy = ComposeOutlines.spacedColumnPolicy(dimen._4sdp, composer, -483455358, centerHorizontally, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap()
                        val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, itemSetMeasurePolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, itemSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, columnContent, composer, integer, 2058660585)
                        androidx.compose.foundation.a_2.c(painter, "",
                            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.k(modifier,
                                DimensionResources.dimension(dimen._45sdp, composer)), ButtonShapeDefaults.rounded(10)), null, crop, 0.0f, null, composer, 24624, 104)
                        // Response tiles also show an empty caption.
                        LedgerTexts.coloredText(color.light_gray_text_color, 0, 0, 26, composer, null, "", false)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                        // The remove click mirrors the attachment case but ends with 1 instead of
                        // 0, and it still passes the list index of the entry.
                        com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.a_2.m(boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier,
                            DimensionResources.dimension(dimen._16sdp, composer)), topEnd), false, RemoveUploadClick(removed, dto, uploaded, index, 1), 7),
                            drawable.ic_cross_white, null, 0L, composer, 0, 12)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    }
                    // This end balances the per-response group even when s3FileUrl was null.
                    composer.end(false)
                }
                composer.end(false)
                composer.startReplaceableGroup(701003583)
                // The card loop repeats variant 0's logic with its own group keys and a different
                // click argument.
                for (data in cards as List<DocumentCardData>) {
                    val value = data.document.value as File?
                    composer.startReplaceableGroup(815751583)
                    // Cards whose document value is null emit only an empty group, as in the first
                    // branch.
                    if (value != null) {
                        val painter = BankingUtils.rememberAsyncImagePainter(value, composer)
                        val boxModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, DimensionResources.dimension(dimen._8sdp, composer),
                            DimensionResources.dimension(dimen._8sdp, composer), 0.0f, 9)
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxFactory = ComposeNodeCompanion.constructor
                        val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, itemSetMeasurePolicy)
                        val itemSetLocalMap = ComposeNodeCompanion.setLocalMap
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, itemSetLocalMap)
                        val itemSetKeyHash = ComposeNodeCompanion.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, boxContent, composer, integer, 2058660585)
                        val itemArrangement = Arrangement.start
                        val columnPolicy = ComposeOutlines.spacedColumnPolicy(dimen._4sdp, composer, -483455358, centerHorizontally, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap()
                        val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                        if (!validApplier) {
                            ComposeErrors.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, itemSetMeasurePolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, itemSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeLayoutHelper.updateKeyHash(columnKeyHash, composer, columnKeyHash, itemSetKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, columnContent, composer, integer, 2058660585)
                        androidx.compose.foundation.a_2.c(painter, "",
                            androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.k(modifier,
                                DimensionResources.dimension(dimen._45sdp, composer)), ButtonShapeDefaults.rounded(10)), null, crop, 0.0f, null, composer, 24624, 104)
                        // The card label comes from the card's text through d2, as in the first
                        // branch.
                        val label = com.facebook.imagepipeline.nativecode.b_2.d2(data.text, composer)
                        LedgerTexts.coloredText(color.light_gray_text_color, 0, 0, 26, composer, null, label, false)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                        // In this branch the card's cross click ends with 2 instead of 1.
                        com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.a_2.m(boxScope.a(androidx.compose.foundation.layout.d_2.k(modifier,
                            DimensionResources.dimension(dimen._16sdp, composer)), topEnd), false, RemoveCardClick(data, 2), 7),
                            drawable.ic_cross_white, null, 0L, composer, 0, 12)
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    }
                    composer.end(false)
                }
                // The closing sequence matches variant 0: two H calls, then an end, closing the
                // loop, row and columns in reverse order of opening.
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                composer.end(false)
                // Returning ends the call. Nothing is emitted after either branch.
                return
            }
        }
    }
}
