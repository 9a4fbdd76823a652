/*
 * Shows a bottom sheet that cannot be dragged and that lists the banks from a view model scoped to
 * the activity, each row drawn with its icon, its translated name and a radio mark.
 * createComposeView hosts renderBankList, which stacks renderTitle (heading, close button,
 * divider) above renderButton (the lazy list of renderBankItem rows). Tapping a row stores its
 * bankId in the sheet's own selectedBankId state, which recomposes the rows to move the check
 * mark, and posts the chosen model through bankModule.ueHolder. The sheet stays open after a tap.
 * The overloads near the end draw the same composables with a composer the caller passes in.
 */
package banking.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.holder.UeHolder as BankModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.banking.R as BankR
import com.brisaza.banking.mapper.BankTypeMapperKt.getBankAccountIcon
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.common.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.cache.LocalizedText

/**
 * Bottom sheet that lets the user pick a bank from a list.
 */
@AndroidEntryPoint
class BankPickerSheet : BaseInjectedFragment() {

    /**
     * Supplies translate(), which renderBankItem applies to each bank name before showing it.
     */
    @Inject
    lateinit var translationHelper: LocalizedText

    /**
     * Its ueHolder receives each tapped BankDropdownModel through postValue.
     */
    @Inject
    lateinit var bankModule: BankModule

    /**
     * Id of the currently selected bank.
     */
    private val selectedBankId = mutableStateOf(0)

    /**
     * Resolved against the activity rather than the fragment, so the sheet gets the activity's
     * instance of BankPickerViewModel; the lazy delegate delays requireActivity() until banks are
     * first read during composition, and requireActivity() throws if the fragment is not attached
     * then.
     */
    private val lazyViewModel by lazy { ViewModelProvider(requireActivity())[BankPickerViewModel::class.java] }

    override fun createComposeView(cancelable: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is torn down as soon as the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                renderBankList()
            }
        }
    }

    @Composable
    fun renderTitle() {
        // SpaceBetween pushes the close button to the far end, while the title is limited to 60%
        // of the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen._5sdp), horizontal = dimensionResource(R.dimen._15sdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(0.6f),
                text = stringResource(BankR.string.select_bank),
                style = TextStyle(
                    color = colorResource(CommonR.color.black),
                    fontSize = dimensionResource(CommonR.dimen.large_text).value.sp
                )
            )
            // Calls dismiss() to close the sheet; RoundedCornerShape(50) is 50 percent corners, so
            // the button's ripple is pill-shaped.
            TextButton(
                onClick = { dismiss() },
                modifier = Modifier.height(dimensionResource(R.dimen._30sdp)),
                shape = RoundedCornerShape(50)
            ) {
                // With a null contentDescription, accessibility services get no label for the
                // close icon.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // Emitted after the Row, so it lands below the heading in the caller's Column with 10sdp
        // above and below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen._10sdp))
        )
    }

    @Composable
    fun renderButton() {
        // The rows are laid out with a 10sdp gap between them and 10sdp side padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._10sdp)),
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._10sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // banks is read on each composition of this list, and each entry becomes one
            // renderBankItem row.
            items(lazyViewModel.banks) { bank ->
                renderBankItem(bank)
            }
        }
    }

    @Composable
    fun renderBankList() {
        // Limits the content to 60% of the available height, so a long bank list scrolls inside
        // the LazyColumn instead of growing the column.
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen._10sdp))
                .fillMaxHeight(0.6f),
        ){
            renderTitle()
            renderButton()
        }
    }

    /**
     * The cast throws if dialog is not a BottomSheetDialog, so this needs the dialog to exist
     * already; with dragging off, swipe gestures do not move the sheet.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    /**
     * Draws one bordered, clickable row for a bank: icon, name, then radio mark.
     */
    @Composable
    fun renderBankItem(model: BankDropdownModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(id = CommonR.color.bg_gray),
                    RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                )
                .clickable {
                    // Writing this state recomposes every row that reads it, so the row checked
                    // before turns unchecked; tapping the same bank again posts the same model
                    // again.
                    selectedBankId.value = model.bankId
                    // The bank goes to the forms, which observe this event (the decompiled sheet's
                    // bankSectionNotifier post).
                    bankModule.ueHolder.postValue(model)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
            {
                // The selected bank is drawn in the primary color with a checked radio icon
                val (color, icon) = if (selectedBankId.value == model.bankId) {
                    // A list holding a color id and an ImageVector is a List<Any>, which is why
                    // color and icon are cast below; since selectedBankId starts at 0, before any
                    // tap only a bank whose bankId is 0 takes this branch.
                    listOf(CommonR.color.colorPrimary, Icons.Filled.RadioButtonChecked)
                } else {
                    listOf(CommonR.color.text_light, Icons.Filled.RadioButtonUnchecked)
                }

                // The drawable comes from getBankAccountIcon for the bankId; the weights 0.1, 0.8
                // and 0.1 split the row width into 10% icon, 80% name and 10% radio mark.
                Image(
                    painter = painterResource(id = getBankAccountIcon(model.bankId)),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.1f)
                        .padding(start = dimensionResource(R.dimen._10sdp))
                        .size(dimensionResource(R.dimen._20sdp)),
                    contentScale = ContentScale.Fit
                )

                // The name is colored by the same selection pair, colorPrimary when checked and
                // text_light otherwise.
                Text(
                    modifier = Modifier
                        .weight(0.8f)
                        .padding(dimensionResource(R.dimen._10sdp)),
                    text = translationHelper.translate(model.bankName),
                    style = TextStyle(
                        color = colorResource(color as Int),
                        fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp
                    )
                )

                // Tinted with the same color as the name, so both change together when the
                // selection moves.
                Icon(
                    modifier = Modifier
                        .weight(0.1f)
                        .padding(end = dimensionResource(R.dimen._10sdp)),
                    imageVector = icon as ImageVector,
                    contentDescription = "Localized description",
                    tint = colorResource(color)
                )
            }
    }


    /** The bank list (title and banks) drawn from a restart lambda that passes the composer by hand. */
    fun retryButton(composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderBankList() }

    /** The banks drawn from a restart lambda that passes the composer by hand. */
    @JvmName("renderButtonByHand")
    fun renderButton(composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderButton() }

    /**
     * Calls content as a plain function with the caller's composer and 0 for the changed flags,
     * which lets retryButton, the two-argument renderButton and the companion renderTitle draw
     * without being composable themselves.
     */
    private fun drawWith(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The companion's renderTitle takes the sheet as owner and is exposed as a static JVM method
     * named renderTitleByHand.
     */
    companion object {
        /** The title drawn from a restart lambda that passes the composer by hand. */
        @JvmStatic
        @JvmName("renderTitleByHand")
        fun renderTitle(owner: BankPickerSheet, composer: androidx.compose.runtime.Composer, changed: Int) =
            owner.drawWith(composer) { owner.renderTitle() }
    }
}
