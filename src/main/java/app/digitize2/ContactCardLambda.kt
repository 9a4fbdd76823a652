/*
 * Composable body for one ledger contact, chosen by variant. Variant 0 emits a column that holds a
 * placeholder avatar box, a row with the contact's name, and the formatted phone number. Any other
 * variant hands the contact's profile image URL to a single helper. Both paths first let the
 * composer skip the whole body when the changed bits allow it. Each of the three layout nodes in
 * variant 0 is emitted with the same sequence of composer calls, so a change to one sequence
 * should be matched in the others.
 */
package app.digitize2

import arrange.BoxRules
import arrange.ColumnRules
import arrange.LinearSpacings
import arrange.RowRules
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import format.PhoneFormat
import lazygrid.LayoutHelpers
import ledger.LedgerComposablesKt
import node.NodeOps
import resources.DimenResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import support.UiSupport
import text.TextWeight
import app.report.customer.Alignments
import app.report.customer.BaseModifier

/**
 * Holds the contact and the variant, both fixed at construction; the Compose runtime calls it
 * through invoke with a composer and changed bits.
 */
class ContactCardLambda(@JvmField val contact: LedgerContact, @JvmField val variant: Int) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when the masked changed bits equal 2 and the composer also reports
                // that skipping is allowed; otherwise the full tree is emitted again.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val base = BaseModifier.EMPTY
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                // Both padding arguments of the column modifier come from the same dimension
                // resource, read once here and once inline below.
                val verticalPadding = DimenResources.dimension(R.dimen._16sdp, composer)
                val columnModifier = androidx.compose.foundation.layout.a_2.r(fullWidth, DimenResources.dimension(R.dimen._16sdp, composer), verticalPadding)
                val columnAlignment = Alignments.COLUMN_START
                val spacing = LinearSpacings.PRIMARY

                // Column: placeholder avatar, name row and phone number
                composer.startGroup(-483455358)
                // The measure policy is built from the shared spacing and the column's start
                // alignment before the node starts, because it is written into the node right
                // after the node is created or reused.
                val columnPolicy = ColumnRules.measureRule(spacing, columnAlignment, composer)
                composer.startGroup(-1323940314)
                // The key hash and the current locals are captured before startNode, so they
                // describe this node's position and the locals in effect for it.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val nodeFactory = NodeOps.CONSTRUCTOR
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Checked once and reused for the column, box and row nodes. invalidApplier runs
                // whenever the applier is not an Applier<*>.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                // New nodes are created from the factory only while inserting; on recomposition
                // the existing node is reused and only its properties are written again.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is rewritten only when inserting or when it no longer matches the
                // remembered value, so an unchanged node needs no update.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)

                // Box holding the placeholder avatar
                val boxModifier = androidx.compose.foundation.layout.d_2.k(base, DimenResources.dimension(R.dimen._64sdp, composer))
                val boxAlignment = Alignments.BOX_TOP_START
                // The box repeats the column's node sequence and reuses the factory and the three
                // setter references already read for the column.
                composer.startGroup(733328855)
                val boxPolicy = BoxRules.measureRule(boxAlignment, false, composer)
                composer.startGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    LayoutHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, boxContent, composer, 0, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.layout.d_2.k(base,
                        DimenResources.dimension(R.dimen._64sdp, composer)), CommonR.drawable.ic_contact_placeholder, null, 0L, composer, 0, 12)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                org.jsoup.parser.b_2.C(R.dimen._12sdp, composer, base, composer)

                // Row with the contact's name
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val rowAlignment = Alignments.ROW_VERTICAL
                // The row starts its own groups and node in the same order, with the shared
                // spacing and a vertical alignment for its children.
                composer.startGroup(693286680)
                val rowPolicy = RowRules.measureRule(spacing, rowAlignment, composer)
                composer.startGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                val namePadding = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, DimenResources.dimension(R.dimen._8sdp, composer),
                        0.0f, 11)
                // A null resolved name falls back to "-", so a contact whose name cannot be
                // resolved shows a single dash.
                val resolvedName = LedgerComposablesKt.resolveContactName(contact)
                val fullName = resolvedName ?: "-"
                com.facebook.imagepipeline.nativecode.b_2.B(namePadding, fullName,
                        com.facebook.imagepipeline.nativecode.b_2.c1(CommonR.color.black,
                        CommonR.dimen.normal_text, 0, TextWeight.TITLE, 0L, 0, composer, 24576, 262124), 1, 0,
                        false, null, composer, 3072, 112)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(base,
                        DimenResources.dimension(R.dimen._2sdp, composer)), composer)
                // The phone number is shown after passing through PhoneFormat.display, not as the
                // raw stored value.
                com.facebook.imagepipeline.nativecode.b_2.B(null, PhoneFormat.display(contact.phoneNumber), null, 1, 0, false,
                        null, composer, 3072, 117)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            else -> {
                // Uses the same skip check as variant 0 before the profile image URL is passed on.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                com.facebook.imagepipeline.nativecode.b_2.Q(0, composer, contact.profileImageUrl)
                return
            }
        }
    }

    /**
     * Entry point for the Compose runtime; it only forwards to render, so all branching lives
     * there.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
