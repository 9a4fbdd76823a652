/*
 * Composes a layout node around ToastUtils.OptionRow. An optional leading element comes from
 * iconResId and an optional trailing element from errorResId. The field modifier chains
 * focusRequester, top and bottom padding read from two MutableStates, and a remembered
 * FocusCallbackLambda built from the selection, padding and error states. isSelected drives the
 * colors, and enabledState drives whether the field is enabled. The value-change callback is
 * remembered and keyed on enabledState and onChangeCallback.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import ca.ToastUtils
import helpers.ComposeHelpers
import resources.Dimensions

class OptionRowLambda(

    val iconResId: Int?,
    val focusRequester: FocusRequester,
    val topPaddingState: MutableState<Int>,
    val bottomPaddingState: MutableState<Int>,
    val isSelected: Boolean,
    val selectedState: MutableState<Int>,
    val enabledState: MutableState<Boolean>,
    val modifier: Modifier, val onChangeCallback: Function1<Boolean, Unit>, val labelResId: Int?, val hintResId: Int?,
    val trailingContent: Function2<Composer?, Int, Unit>, val textStyle: TextStyle,
    val textFieldShape: KeyboardOptions, val colors: KeyboardActions, val errorResId: Int?,
    val errorState: MutableState<Boolean>,

    ) : Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, changed: Int) {

        // The mask 11 keeps bits 0, 1 and 3. For example, changed = 2 gives 2, which means nothing
        // is forced, so when the composer is skipping the body jumps to its group end. changed = 3
        // gives 3 because the force bit is set, so the body runs.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Row: optional leading icon, text field, optional trailing icon
        composer.startReplaceableGroup(693286680)
        val measurePolicy = y.c1_2.a(y.l_2.a, z0.a_2.v, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(Modifier)
        // Emitting a node needs an Applier; invalidApplier reports the case where there is none.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The node is created only on first composition; afterwards the existing one is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value no longer matches
        // compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        ComposeHelpers.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)

        // The leading element sits in its own replaceable group, so whether iconResId is present
        // does not shift the slots that follow.
        composer.startReplaceableGroup(-276492268)
        // Emitted only when iconResId is non-null, with start padding taken from the _16sdp
        // dimension.
        iconResId?.let {

            com.facebook.imagepipeline.nativecode.b_2.u(
                Modifier.padding(start = Dimensions.dimension(R.dimen._16sdp, composer)), it, null, 0L, composer, 0, 12)
        }
        composer.endReplaceableGroup()

        val focusModifier = Modifier.focusRequester(focusRequester)

        // Both padding states hold dimension resource ids that Dimensions.dimension resolves here.
        // Because their value is read during composition, writing either state recomposes this row
        // with the new padding.
        val topPadding = Dimensions.dimension(topPaddingState.value, composer)

        val paddedModifier = focusModifier.padding(
            top = topPadding,
            bottom = Dimensions.dimension(bottomPaddingState.value, composer)
        )

        // Focus callback, remembered while the selection and the text state stay the same
        composer.startReplaceableGroup(-276491138)
        // The two changed results are combined with or rather than ||, so both comparisons always
        // run and record their values in the slot table. A new isSelected or a different
        // selectedState object rebuilds the callback.
        val focusInvalid = composer.changed(isSelected) or composer.changed(selectedState)
        var focusCallback = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the first composition always
        // builds the callback.
        if (focusInvalid || focusCallback === Composer.Empty) {
            // Only isSelected and selectedState are keys. Replacing the padding or error state
            // objects alone keeps the callback built with the earlier ones.
            val callback = FocusCallbackLambda(isSelected, selectedState, topPaddingState, bottomPaddingState, errorState, 0)
            composer.updateRememberedValue(callback)
            focusCallback = callback
        }
        composer.endReplaceableGroup()

        val fieldModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.d_2.p(
                androidx.compose.ui.focus.a_2.u(paddedModifier, focusCallback as Function1<*, *>)
            ), 1.0f
        )

        // Read during composition, so changing enabledState recomposes the row with the new
        // enabled value.
        val isEnabled = enabledState.value

        val transparentFirst = kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composer)
        val transparentSecond = kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composer)
        // When selected, both state colors use textGray. Otherwise they use colorPrimary and
        // normalGrey respectively.
        val stateColor = kotlin.jvm.internal.l_2.m(
            if (isSelected) CommonR.color.textGray else CommonR.color.colorPrimary, composer)
        val stateBorderColor = kotlin.jvm.internal.l_2.m(
            if (isSelected) CommonR.color.textGray else CommonR.color.normalGrey, composer)
        val primaryColor = kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composer)
        val primaryColorSecond = kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composer)
        val transparentThird = kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composer)
        val errorColor = kotlin.jvm.internal.l_2.m(CommonR.color.red, composer)
        // The first color also follows isSelected: light_gray_text_color when selected,
        // text_color_dim_black otherwise.
        val textFieldColors = i0.n7_2.e(
            kotlin.jvm.internal.l_2.m(
                if (isSelected) CommonR.color.light_gray_text_color else CommonR.color.text_color_dim_black, composer),
            0L, primaryColor, primaryColorSecond, transparentSecond, transparentFirst, 0L, transparentThird,
            stateColor, stateBorderColor, errorColor, 0L, composer, 1736326
        )

        // Value change callback, remembered while the state and the listener stay the same
        composer.startReplaceableGroup(-276491765)
        // As with the focus callback, both changed checks always run. A different enabledState
        // object or listener rebuilds the remembered callback.
        val changeInvalid = composer.changed(enabledState) or composer.changed(onChangeCallback)
        var changeCallback = composer.rememberedValue()
        if (changeInvalid || changeCallback === Composer.Empty) {
            changeCallback = f0.t_2(enabledState, onChangeCallback, 3)
            composer.updateRememberedValue(changeCallback)
        }
        composer.endReplaceableGroup()

        // fieldModifier carries focus, padding and the focus callback, while the caller's modifier
        // is passed separately after it. isEnabled is the value read from enabledState above.
        ToastUtils.OptionRow(
            fieldModifier, modifier, selectedState, changeCallback as Function1<*, *>, false, isSelected, null,
            labelResId, hintResId, null, null, trailingContent, textStyle, textFieldShape, colors, isEnabled,
            false, 0, null, null, textFieldColors, composer, 0, 0, 0, 984656
        )

        // Grouped like the leading element. It appears only when errorResId is non-null and is
        // padded at the end by the _16sdp dimension.
        composer.startReplaceableGroup(858513964)
        errorResId?.let {

            com.facebook.imagepipeline.nativecode.b_2.u(
                Modifier.padding(end = Dimensions.dimension(R.dimen._16sdp, composer)), it, null, 0L, composer, 0, 12)
        }
        org.jsoup.parser.b_2.H(composer, false, false, true, false)
        composer.endReplaceableGroup()

    }

}
