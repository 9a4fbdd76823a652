/*
 * A bottom-sheet fragment that draws, with Compose, a form for picking a city, typing an address
 * and choosing a date, in either dropoff or pickup mode as isDropoff() reports. The mode flag and
 * the city list come from lazy delegates built on LocationSheetAction with selectors 2 and 1. The
 * chosen city index lives on the fragment in selectedIndex, while the date, address and error flag
 * are remembered inside DigitizeContent. createComposeView hosts DigitizeContent under AppTheme,
 * and the confirm button passes the address and date states to ClickActions once all three inputs
 * are filled.
 */
package app.digitize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.cache.LocalizedText
import app.components.AppTextField
import app.components.CityDropdown
import app.components.DatePickerField
import app.lambdas.ClickActions
import app.theme.AppTheme
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen
import com.brisaza.common.R.string
import com.brisaza.digitize.R.id
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import d1.p_2
import java.util.Calendar

class DigitizeFragment2 : BaseFragment() {

    /**
     * Must be assigned before DigitizeContent composes, since CityDropdown reads it, or lateinit
     * access throws.
     */
    lateinit var translationHelper: LocalizedText
    lateinit var viewModelFlag: DigitizeSheetHelper

    /**
     * Scoped to the navigation_digitize graph, so every destination in that graph shares this
     * instance; it supplies the stored drop and pickup locations whose dates feed the picker.
     */
    val viewModel: DigitizeViewModel by hiltNavGraphViewModels(com.brisaza.digitize.R.id.navigation_digitize)
    /**
     * -1 means no city chosen; held on the fragment rather than remembered, so it persists beyond
     * the composable's remembered state, and the enable check needs a value above -1.
     */
    val selectedIndex = mutableStateOf(-1)

    // Lazily resolved from the sheet's own initializers
    val cities by lazy(LocationSheetAction(this, 1))
    /**
     * Computed once on first read and then cast to Boolean in isDropoff, so a non-Boolean result
     * throws ClassCastException there.
     */
    private val dropoffFlag by lazy(LocationSheetAction(this, 2))

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read several times per composition; it picks every mode-dependent string and which stored
     * location's date reaches the date picker.
     */
    fun isDropoff(): Boolean {
        return dropoffFlag as Boolean
    }

    /**
     * The incoming flag is forwarded to the theme as isRtl.
     */
    override fun createComposeView(savedState: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(isRtl = savedState) {
                    DigitizeContent()
                }
            }
        }
    }

    /**
     * Stops the sheet being dragged or swiped shut; the cast throws if the dialog is not a
     * BottomSheetDialog.
     */
    override fun configureDialog() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    @Composable
    fun DigitizeContent() {
        // These three states are remembered, so they reset if DigitizeContent leaves composition,
        // unlike selectedIndex.
        val date = remember { mutableStateOf<Calendar?>(null) }
        val showError = remember { mutableStateOf(false) }
        val address = remember { mutableStateOf("") }

        // In dropoff mode this yields add_dropoff, dropoff_city and please_enter_dropoff_address;
        // otherwise the pickup strings.
        val headerRes = if (isDropoff()) string.add_dropoff else string.add_pickup
        val labelRes = if (isDropoff()) string.dropoff_city else string.pick_up_city
        val descriptionFlag = if (isDropoff()) {
            com.brisaza.digitize.R.string.please_enter_dropoff_address
        } else {
            com.brisaza.digitize.R.string.please_enter_pickup_address
        }
        val hintRes = string.date
        val confirmRes = string.done

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen._12sdp),
                        topEnd = dimensionResource(R.dimen._12sdp)
                    )
                )
                .background(colorResource(color.screen_background))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._16sdp))
        ) {
            b_2.S0(headerRes, LocationSheetAction(this@DigitizeFragment2, 0))

            // Unchecked cast; a null list skips the dropdown entirely, leaving selectedIndex at -1
            // and the button disabled.
            val availableCities = cities as ArrayList<String>?
            if (availableCities != null) {
                CityDropdown(
                    Modifier.padding(horizontal = dimensionResource(R.dimen._16sdp)),
                    stringResource(labelRes),
                    translationHelper,
                    availableCities,
                    selectedIndex
                )
            }

            // descriptionFlag lands in the hintRes parameter, which AddressInputField shows as the
            // error text.
            AddressInputField(address, showError, string.address_hint, descriptionFlag)

            // The two checks test opposite modes, so at most one range is non-null; in pickup mode
            // with a stored pickup location, dropRange is null and pickupRange is that location's
            // date.
            val dropRange: Calendar? = if (isDropoff() && viewModel.getDropLocation() != null) {
                viewModel.getDropLocation()!!.date
            } else null
            val pickupRange: Calendar? = if (!isDropoff() && viewModel.getPickupLocation() != null) {
                viewModel.getPickupLocation()!!.date
            } else null

            DatePickerField(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                hintRes,
                dropRange,
                pickupRange,
                remember { { selected: Calendar? -> date.value = selected } }
            )

            Spacer(Modifier.fillMaxHeight())

            // Uses non-short-circuit and, so all three checks run; with index 2, a date set and
            // address "  ", isBlank makes it false.
            val isEnabled = (selectedIndex.value > -1) and (date.value != null) and !address.value.isBlank()

            b_2.q(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                confirmRes,
                ButtonDefaults.buttonColors(colorResource(color.primary_button_bg), colorResource(color.white)),
                RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                enabled = isEnabled,
                onClick = ClickActions(18, this@DigitizeFragment2, address, date)
            )
        }
    }

    /**
     * value holds the text, label is the error flag, titleRes is the hint and hintRes is the error
     * text.
     */
    @Composable
    fun AddressInputField(value: MutableState<String>, label: MutableState<Boolean>, titleRes: Int, hintRes: Int) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on the controller so the action is rebuilt if it changes; a null controller makes
        // Done a no-op.
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            { keyboardController?.hide() }
        }
        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._16sdp)),
            elevationRes = dimen.zero,
            cornerRadiusRes = R.dimen._5sdp,
            visualTransformation = p_2(),
            hintRes = titleRes,
            text = value,
            isError = label,
            errorRes = hintRes,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
            trailingIcon = AddressFieldSlot.INSTANCE
        )
    }
}
