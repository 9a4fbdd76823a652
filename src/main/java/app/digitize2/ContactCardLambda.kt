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
 * With variant 0 the full contact card is drawn. Any other value draws only the profile image from
 * the contact's URL.
 */
class ContactCardLambda(@JvmField val contact: LedgerContact, @JvmField val variant: Int) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The body is skipped only when the masked flags equal 2 and the composer is
                // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3
                // and always renders.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val base = BaseModifier.EMPTY
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val verticalPadding = DimenResources.dimension(R.dimen._16sdp, composer)
                // Both padding values here resolve to _16sdp.
                val columnModifier = androidx.compose.foundation.layout.a_2.r(fullWidth, DimenResources.dimension(R.dimen._16sdp, composer), verticalPadding)
                val columnAlignment = Alignments.COLUMN_START
                val spacing = LinearSpacings.PRIMARY
                val composerImpl = composer as Composer

                // Column: placeholder avatar, name row and phone number
                composerImpl.startGroup(-483455358)
                val columnPolicy = ColumnRules.measureRule(spacing, columnAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val nodeFactory = NodeOps.CONSTRUCTOR
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Checked once and reused for the column, box and row nodes. invalidApplier runs
                // whenever the applier is not an Applier<*>.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                composerImpl.startNode()
                // A node is created only while inserting; otherwise the existing one is reused.
                // The column, box and row must therefore be emitted in the same order on every
                // pass.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insert or when the remembered value differs, so
                // recompositions with an unchanged hash skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    LayoutHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // Box holding the placeholder avatar
                val boxModifier = androidx.compose.foundation.layout.d_2.k(base, DimenResources.dimension(R.dimen._64sdp, composerImpl))
                val boxAlignment = Alignments.BOX_TOP_START
                composerImpl.startGroup(733328855)
                val boxPolicy = BoxRules.measureRule(boxAlignment, false, composerImpl)
                composerImpl.startGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocals()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    LayoutHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // This card always shows the placeholder drawable. The contact's profile image URL
                // is used only by the other variant.
                com.facebook.imagepipeline.nativecode.b_2.u(androidx.compose.foundation.layout.d_2.k(base,
                        DimenResources.dimension(R.dimen._64sdp, composerImpl)), CommonR.drawable.ic_contact_placeholder, null, 0L, composerImpl, 0, 12)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.C(R.dimen._12sdp, composerImpl, base, composerImpl)

                // Row with the contact's name
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val rowAlignment = Alignments.ROW_VERTICAL
                composerImpl.startGroup(693286680)
                val rowPolicy = RowRules.measureRule(spacing, rowAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    UiSupport.invalidApplier()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // Only the third of the four padding values is non-zero, at _8sdp.
                val namePadding = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, DimenResources.dimension(R.dimen._8sdp, composerImpl),
                        0.0f, 11)
                val resolvedName = LedgerComposablesKt.resolveContactName(contact)
                // A contact whose name resolves to null is shown as "-".
                val fullName = resolvedName ?: "-"
                com.facebook.imagepipeline.nativecode.b_2.B(namePadding, fullName,
                        com.facebook.imagepipeline.nativecode.b_2.c1(CommonR.color.black,
                        CommonR.dimen.normal_text, 0, TextWeight.TITLE, 0L, 0, composerImpl, 24576, 262124), 1, 0,
                        false, null, composerImpl, 3072, 112)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(base,
                        DimenResources.dimension(R.dimen._2sdp, composerImpl)), composerImpl)
                // The phone number is shown through PhoneFormat.display rather than raw.
                com.facebook.imagepipeline.nativecode.b_2.B(null, PhoneFormat.display(contact.phoneNumber), null, 1, 0, false,
                        null, composerImpl, 3072, 117)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // This is the same skip rule as variant 0.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                com.facebook.imagepipeline.nativecode.b_2.Q(0, composer, contact.profileImageUrl)
                return
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
