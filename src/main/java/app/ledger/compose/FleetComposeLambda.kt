/*
 * Replays one of six composable calls from six untyped slots and a changed value, choosing the
 * call by kind. Kind 1 differs from the rest: instead of forwarding to a screen function, it
 * builds an outlined text field inline. It also remembers the field's value-change callback and
 * honours the skip condition carried in flags. The secondary constructors fix which argument sits
 * in which slot, and each branch of invoke casts the slots back in the order its callee needs.
 * There is no defaults value, so the forwarded calls receive only the updated changed flags.
 */
package app.ledger.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.VisualTransformation
import com.facebook.imagepipeline.nativecode.ComposeText
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import entries.EntryType
import icons.IconLambda
import kotlin.jvm.internal.Lambda
import labels.LabelLambda
import navigation.Navigator
import placeholders.PlaceholderLambda
import settle.SettleEntry
import textinput.ValueChangeLambda
import visibility.ToastUtils

// Restart lambda: re-invokes the captured composable call selected by [kind].
class FleetComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 5 is served by the else branch. fragment goes to first and model to third. The three
     * actions go to second, fourth and fifth, with the view model last in sixth.
     */
    constructor(
        changed: Int,
        model: ShipmentModel,
        fragment: ShipmentFragment,
        viewModel: ShipmentViewModel,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit,
        thirdAction: (Any?) -> Unit
    ) : this(fragment, firstAction, model, secondAction, thirdAction, viewModel, changed, 5)

    /**
     * Swaps the two middle arguments so that onValueChange sits in second and the icon in third,
     * which is where kind 1 reads them. kind is left to the caller.
     */
    constructor(
        first: Any?,
        icon: IconLambda,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        onValueChange: (Any?) -> Unit,
        changed: Int,
        kind: Int
    ) : this(first, onValueChange, icon, fourth, fifth, sixth, changed, kind)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // Reached only through the primary constructor. second must be a function from a value
            // to Boolean.
            0 -> ToastUtils.transitionAnimatedVisibility(
                first as Transition<Any?>,
                second as (Any?) -> Boolean,
                third as Modifier,
                fourth as EnterTransition,
                fifth as ExitTransition,
                sixth as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            1 -> {
                // This is the only branch that reads the incoming flags. When the masked value
                // equals 2 and the composer is skipping, the body is skipped and the previously
                // composed content is kept.
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.fillMaxWidth(1.0f)
                    .padding(top = dimensionResource(SdpR.dimen._4sdp, composer))
                val state = first as MutableState<String>
                // The field shows the current state value. Reading it during composition lets
                // Compose recompose this branch when the state changes.
                val value = state.value
                val colors = TextFieldDefaults.outlinedTextFieldColors(
                    Color.Black,
                    Color.Transparent,
                    colorResource(CommonR.color.white, composer),
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    colorResource(CommonR.color.hint_text_color, composer),
                    colorResource(CommonR.color.hint_text_color, composer),
                    colorResource(CommonR.color.hint_text_color, composer),
                    composer,
                    1474328
                )
                // The replace group brackets the remember logic, so the remembered callback keeps
                // a stable slot in the composition.
                composer.startReplaceGroup(-1673126183)
                val onValueChange = second as (Any?) -> Unit
                // Example: if either the state object or the callback instance differs from the
                // last composition, a new ValueChangeLambda is built. Otherwise the stored one is
                // reused, so the text field receives the same onChange each time.
                val invalid = composer.changed(state) or composer.changed(onValueChange)
                var remembered = composer.rememberedValue()
                // Composer.Empty means no value has been stored yet, as on the first composition.
                if (invalid || remembered == Composer.Empty) {
                    remembered = ValueChangeLambda(state, onValueChange, 5)
                    composer.updateRememberedValue(remembered)
                }
                val onChange = remembered as (String) -> Unit
                composer.endReplaceGroup()
                // first and second are used above; third through sixth are consumed here. third
                // fills a composable slot, and fourth, fifth and sixth supply the visual
                // transformation, keyboard options and keyboard actions. The captured changed
                // value is handed to LabelLambda rather than used as flags.
                OutlinedTextField(
                    value,
                    onChange,
                    modifier,
                    false,
                    false,
                    null,
                    composableLambda(composer, -1581204648, true, LabelLambda(changed, 6)),
                    PlaceholderLambda.instance,
                    null,
                    third as (Composer, Int) -> Unit,
                    false,
                    fourth as VisualTransformation,
                    fifth as KeyboardOptions,
                    sixth as KeyboardActions,
                    false,
                    0,
                    0,
                    null,
                    null,
                    colors,
                    composer,
                    14155776,
                    0,
                    509240
                )
            }

            // Reached only through the primary constructor. entryListing is called on the fragment
            // held in first.
            2 -> (first as EntryListingFragment).entryListing(
                second as ManageFleetViewModel,
                third as EntryType,
                fourth as Vehicle,
                fifth as (Any?, Any?) -> Unit,
                sixth as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Here the callback in second is passed last, after the three strings.
            3 -> ComposeText.khataEntry(
                first as TaltaRixViewModel,
                third as CommonViewModel,
                fourth as String,
                fifth as String,
                sixth as String,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            // Same pattern: the callback in second is moved behind the navigator and becomes the
            // final argument.
            4 -> SettleEntry.settleEntryScreen(
                first as SettleEntryRequest,
                third as LedgerDashboardViewModel,
                fourth as LedgerCommonViewModel,
                fifth as MutableState<*>,
                sixth as Navigator,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            else -> (first as ShipmentFragment).shipmentCard(
                third as ShipmentModel,
                second as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                fifth as (Any?) -> Unit,
                sixth as ShipmentViewModel,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
