/*
 * Compose content for an animated-visibility block, drawn in one of three ways chosen by variant.
 * Generic callers use the three-argument invoke, which casts its arguments and forwards them to
 * the typed overload. The first constructor always sets variant 0. It stores a bank view model, a
 * context, an image-flag state, a common view model and two callbacks. The second constructor
 * stores four text states, a ledger model and two extra objects under a caller-chosen variant. The
 * fields are shared slots whose runtime type depends on the constructor, so each branch casts them
 * back to what it expects.
 */
package banking.ui

import screens.ComposeSupport
import android.content.Context
import ca.ToastUtils
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import e0.RoundedCornerShapes
import f6.LoadingState
import g2.FontWeight
import app.ui.ProgressIndicators
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import n0.ComposerImpl
import androidx.compose.runtime.MutableState
import app.util2.ImagePainters
import app.callbacks2.ClickHandler
import q5.ComposeErrors
import s1.ContentScales
import androidx.compose.animation.AnimatedVisibilityScope
import app.dispatch2.ComposeUiNodes
import ledger.ui2.Arrangements
import ledger.ui2.BoxLayout
import ledger.ui2.RowLayout
import app.ui4.DimensionResources
import app.ui.base.BaseViewModel
import z0.Alignments
import z0.ModifierCompanion
import java.io.Serializable
import com.intuit.sdp.R as SdpR
import com.brisaza.ledgercommon.R as LedgerR

class AnimatedContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * 0 from the first constructor, otherwise the caller's value; invoke branches on it.
     */
    val variant: Int
    /**
     * Text state from either constructor: variant 0 passes it to imagePreview, while the other
     * variants read its value as a CharSequence.
     */
    val bankAccountDetailsFragment: MutableState<*>
    /**
     * A BankViewModel from the first constructor, a MutableState from the second; typed Any so
     * either fits.
     */
    val bankViewModel1: Any
    /**
     * Image-flag state whose Boolean value picks the label in variant 0, or the second text state
     * from the other constructor.
     */
    val bookingsViewModel: MutableState<*>
    /**
     * CommonViewModel for variant 0; branch 1 casts it to BookingsViewModel and the last branch to
     * LedgerCommonViewModel.
     */
    val bookingsViewModel1: BaseViewModel
    /**
     * Callback A from the first constructor; from the second, an object read as a List in variant
     * 1 and as a TransactionDetailDTO in the last branch.
     */
    val containerView: Any
    /**
     * Context for variant 0, otherwise a MutableState whose value is read as text.
     */
    val constraintSet: Any
    /**
     * Callback B, or an object read as a List in variant 1 and as a MutableState in the last
     * branch.
     */
    val constraintSet1: Any

    /**
     * Builds the variant-0 content; arity 3 matches the scope, composer and changed-flags
     * arguments.
     */
    public constructor(
        model: BankViewModel,
        textState: MutableState<*>,
        context: Context,
        imageState: MutableState<*>,
        model1: CommonViewModel,
        callbackA: () -> Unit,
        callbackB: () -> Unit
    ) : super(3) {
        this.variant = 0
        this.bankViewModel1 = model
        this.bankAccountDetailsFragment = textState
        this.constraintSet = context
        this.bookingsViewModel = imageState
        this.bookingsViewModel1 = model1
        this.containerView = callbackA
        this.constraintSet1 = callbackB
    }

    /**
     * Parameters are not stored in field order: owner goes into bankViewModel1 and extra into
     * constraintSet. The later branches read these as the third and fourth text states.
     */
    public constructor(
        textState: MutableState<*>,
        imageState: MutableState<*>,
        owner: MutableState<*>,
        extra: MutableState<*>,
        model: LedgerCommonViewModel,
        callbackA: Serializable,
        callbackB: Any,
        paramInt: Int
    ) : super(3) {
        this.variant = paramInt
        this.bankAccountDetailsFragment = textState
        this.bookingsViewModel = imageState
        this.bankViewModel1 = owner
        this.constraintSet = extra
        this.bookingsViewModel1 = model
        this.containerView = callbackA
        this.constraintSet1 = callbackB
    }

    /**
     * Each argument must have exactly the cast type or a ClassCastException is thrown; the third
     * may be any Number and is narrowed to Int.
     */
    public override fun invoke(paramObject1: Any?, paramObject2: Any?, paramObject3: Any?) {
        invoke(
            paramObject1 as AnimatedVisibilityScope,
            paramObject2 as Composer,
            (paramObject3 as Number).toInt()
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Base modifier that every branch builds its layout modifiers on.
        val companion = ModifierCompanion.INSTANCE
        // The variant selects which AnimatedVisibility content this lambda draws.
        when (this.variant) {
            0 -> {
                // A null URL leaves the branch empty, so variant 0 composes nothing until the view
                // model has an image URL.
                val value = (bankViewModel1 as BankViewModel).imageUrl.value as String?
                if (value != null) {
                    val context = constraintSet as Context
                    val imageState = bookingsViewModel
                    val model = bookingsViewModel1 as CommonViewModel
                    // Unchecked casts: these slots hold function objects only when the first
                    // constructor built this instance.
                    val callbackA = containerView as () -> Unit
                    val callbackB = constraintSet1 as () -> Unit
                    // One painter serves the image, the loading check and the preview below, so
                    // they all show the same load.
                    val painter = ImagePainters.rememberPainter(value, composer)
                    val boxModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                            DimensionResources.dimensionResource(SdpR.dimen._160sdp, composer)
                        ),
                        kotlin.jvm.internal.l_2.m(R.color.white, composer),
                        RoundedCornerShapes.roundedCornerShape(
                            DimensionResources.dimensionResource(SdpR.dimen._8sdp, composer)
                        )
                    )
                    // The node-building steps below use ComposerImpl members, so the composer
                    // passed in must be that implementation.
                    val composerImpl = composer as ComposerImpl
                    // Outer Box holding the image
                    composerImpl.startReplaceableGroup(733328855)
                    // The same top-start alignment feeds the measure policies of both boxes.
                    val topStart = Alignments.topStart
                    val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    // Key hash and composition locals are captured before entering the node and
                    // then written onto it.
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val nodeConstructor = ComposeUiNodes.nodeConstructor
                    val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                    // The applier type is checked once here and the result reused for all three
                    // nodes built in this branch.
                    val validApplier = composerImpl.applier is Applier<*>
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new node is created; on recomposition the existing
                    // one is reused, so the tree keeps the same node in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeUiNodes.setResolvedCompositionLocals
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The hash is written only when inserting or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        ComposeSupport.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val crop = ContentScales.crop
                    androidx.compose.foundation.a_2.c(
                        painter, null, androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                        null, crop, 0.0f, null, composerImpl, 25008, 104
                    )
                    composerImpl.startReplaceableGroup(-1245720415)
                    // The progress indicator is drawn only while the painter's state is
                    // LoadingState; in any other state it is left out.
                    if (painter.state() is LoadingState) {
                        ProgressIndicators.circularProgressIndicator(
                            boxScope.a(androidx.compose.foundation.layout.d_2.q(companion, null, 3), Alignments.center),
                            0L, 0.0f, 0L, 0, composerImpl, 0, 30
                        )
                    }
                    // Closes the group opened just before the loading check, whether or not the
                    // indicator was drawn, so groups stay balanced.
                    composerImpl.end(false)
                    // Overlay Box with the replace/view image action
                    val overlayModifier = boxScope.a(companion, Alignments.bottomEnd)
                    composerImpl.startReplaceableGroup(733328855)
                    val overlayPolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val overlayHash = composerImpl.compoundKeyHash
                    val overlayLocals = composerImpl.currentCompositionLocalMap()
                    val overlayContent = androidx.compose.ui.layout.a_2.k(overlayModifier)
                    // Reuses the applier check made for the outer box.
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, overlayPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, overlayLocals, setResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != overlayHash) {
                        ComposeSupport.updateCompositeKeyHash(overlayHash, composerImpl, overlayHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, overlayContent, composerImpl, 0, 2058660585)
                    val rowPadding = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.q(companion, null, 3),
                        DimensionResources.dimensionResource(SdpR.dimen._8sdp, composerImpl)
                    )
                    val white = kotlin.jvm.internal.l_2.m(R.color.white, composerImpl)
                    val rowModifier = androidx.compose.foundation.a_2.m(
                        ComposeSupport.roundedBackground(SdpR.dimen._4sdp, composerImpl, rowPadding, white), false,
                        ClickHandler(imageState, model, callbackA, value, callbackB), 7
                    )
                    // Row children are spaced apart by the 4sdp dimension and centred vertically.
                    val spacing = Arrangements.spacedBy(DimensionResources.dimensionResource(SdpR.dimen._4sdp, composerImpl))
                    val centerVertically = Alignments.centerVertically
                    // Row with the camera icon and its label
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.rowMeasurePolicy(spacing, centerVertically, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setResolvedCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        ComposeSupport.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                    val icCamPhoto = R.drawable.ic_cam_photo
                    // The icon uses the same light gray colour resource as the label.
                    val iconTint = kotlin.jvm.internal.l_2.m(R.color.light_gray_text_color, composerImpl)
                    com.facebook.imagepipeline.nativecode.b_2.u(
                        androidx.compose.foundation.layout.a_2.u(
                            companion,
                            DimensionResources.dimensionResource(SdpR.dimen._8sdp, composerImpl),
                            DimensionResources.dimensionResource(SdpR.dimen._4sdp, composerImpl),
                            0.0f,
                            DimensionResources.dimensionResource(SdpR.dimen._4sdp, composerImpl),
                            4
                        ),
                        icCamPhoto, null, iconTint, composerImpl, 0, 4
                    )
                    val labelModifier = androidx.compose.foundation.layout.a_2.u(
                        companion, 0.0f, 0.0f,
                        DimensionResources.dimensionResource(SdpR.dimen._8sdp, composerImpl), 0.0f, 11
                    )
                    // The image flag picks the label: true gives replace_image and false gives
                    // view_image.
                    val label = if (imageState.value as Boolean) R.string.replace_image
                    else LedgerR.string.view_image
                    val lightGrayTextColor = R.color.light_gray_text_color
                    val weight = FontWeight.labelWeight
                    com.facebook.imagepipeline.nativecode.b_2.A(
                        labelModifier, label,
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            lightGrayTextColor, R.dimen.small, 0, weight, 0L, 0, composerImpl, 24576, 262124
                        ),
                        0, 0, false, null, composerImpl, 0, 120
                    )
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                    org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                    // The preview is composed after the three nodes and receives the same painter,
                    // the text state and the context.
                    ToastUtils.imagePreview(painter, bankAccountDetailsFragment, context, composerImpl, 512)
                }
            }
            // Variant 1 relies on the second constructor: three slots are read as text states and
            // two as lists.
            1 -> {
                // Since && binds tighter than ||, the boolean is true when the first two text
                // states are both non-blank or the last two are. For example, "a", " ", "b", "c"
                // gives false || true = true, while "a", "", "", "c" gives false || false = false.
                com.facebook.imagepipeline.nativecode.b_2.q(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
                    R.string.done, null, null, null,
                    !(bankAccountDetailsFragment.value as CharSequence).isBlank() &&
                        !(bookingsViewModel.value as CharSequence).isBlank() ||
                        !((bankViewModel1 as MutableState<*>).value as CharSequence).isBlank() &&
                        !((constraintSet as MutableState<*>).value as CharSequence).isBlank(),
                    null, null, null,
                    ClickHandler(
                        bookingsViewModel1 as BookingsViewModel,
                        containerView as List<*>,
                        constraintSet as MutableState<*>,
                        constraintSet1 as List<*>,
                        bookingsViewModel,
                        3
                    ),
                    composer, 6, 476
                )
            }
            else -> {
                // Full-width base shared by the last branch, with 16sdp and 12sdp dimensions
                // passed alongside it.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                val top = DimensionResources.dimensionResource(SdpR.dimen._12sdp, composer)
                // The boolean is (first state non-empty and not equal to the third) or (second
                // state not equal to the fourth), since && binds before ||, and both tests use
                // equals. For example, first "abc", third "abc", second "1", fourth "2" gives
                // false || true = true. An empty first state with second equal to fourth gives
                // false.
                com.facebook.imagepipeline.nativecode.b_2.q(
                    androidx.compose.foundation.layout.a_2.u(
                        fullWidth,
                        DimensionResources.dimensionResource(SdpR.dimen._16sdp, composer),
                        top,
                        DimensionResources.dimensionResource(SdpR.dimen._16sdp, composer),
                        0.0f,
                        8
                    ),
                    R.string.save, null, null, null,
                    (bankAccountDetailsFragment.value as CharSequence).length > 0 &&
                        bankAccountDetailsFragment.value != (bankViewModel1 as MutableState<*>).value as String? ||
                        bookingsViewModel.value != (constraintSet as MutableState<*>).value as String?,
                    null, null, null,
                    ClickHandler(
                        bankAccountDetailsFragment,
                        bookingsViewModel1 as LedgerCommonViewModel,
                        containerView as TransactionDetailDTO,
                        bookingsViewModel,
                        constraintSet1 as MutableState<*>,
                        8
                    ),
                    composer, 0, 476
                )
            }
        }
    }

}
