/*
 * Draws one of three row layouts, chosen by the Slot given at construction, each holding a text
 * input that reads and writes the same MutableState<String>. Each row puts a leading label or icon
 * before a BasicTextField that takes the leftover width through weight(1f) and shows value.value.
 * Every edit is written back into value, and the Done IME action hides the software keyboard when
 * a controller was supplied. The rows differ in keyboard type, text style, line limits and whether
 * the field accepts input at all.
 */
package app.bookings.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR

/**
 * Row contents for one of three text inputs bound to [value]: the "Rs" field,
 * the notes field and the amount field.
 */
private class BookingInfoContent(
    private val value: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val slot: Slot,
) {
    /**
     * Decides the layout in invoke. Rs and Amount get a numeric keyboard, and Notes gets a text
     * keyboard.
     */
    enum class Slot { Rs, Notes, Amount }

    @Composable
    operator fun invoke() {
        // Amount is reached through else, so any slot other than Rs and Notes draws the amount
        // row.
        when (slot) {
            Slot.Rs -> {
                // All three rows use the same sdp padding: 12 vertically and 8 horizontally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(R.dimen._12sdp),
                            horizontal = dimensionResource(R.dimen._8sdp),
                        ),
                ) {
                    // The red label and the field below share one text style, so the prefix and
                    // the digits match.
                    StyledText(
                        text = stringResource(CommonR.string.rs_text),
                        style = textStyle(CommonR.color.colorRed, CommonR.dimen.normal_text),
                    )
                    // With enabled = false the user cannot focus or type here, so this field only
                    // displays whatever value holds.
                    BasicTextField(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen._4sdp))
                            .weight(1f),
                        value = value.value,
                        textStyle = textStyle(CommonR.color.colorRed, CommonR.dimen.normal_text),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        onValueChange = { value.value = it },
                        enabled = false,
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }
            }

            // The only row without a numeric keyboard, and the only one allowing several lines.
            Slot.Notes -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(R.dimen._12sdp),
                            horizontal = dimensionResource(R.dimen._8sdp),
                        ),
                ) {
                    // The icon is tinted with the ledger text colour. Its top padding is 4sdp,
                    // while the field beside it has 2sdp.
                    DrawableIcon(
                        Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
                        CommonR.drawable.ic_notes,
                        tint = colorResource(CommonR.color.text_color_ledger),
                    )
                    // At most four lines are shown, and animateContentSize animates the height
                    // change as lines are added or removed.
                    BasicTextField(
                        modifier = Modifier
                            .padding(top = dimensionResource(R.dimen._2sdp))
                            .weight(1f)
                            .animateContentSize(),
                        value = value.value,
                        textStyle = textStyle(CommonR.color.black, CommonR.dimen.small),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        onValueChange = { value.value = it },
                        maxLines = 4,
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }
            }

            else -> {
                // Padding is applied before fillMaxWidth here, the reverse of the other rows. The
                // row still spans the width inside that padding.
                Row(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen._12sdp),
                            horizontal = dimensionResource(R.dimen._8sdp),
                        )
                        .fillMaxWidth(),
                ) {
                    // Takes its currency label from the ledger strings, not the common string used
                    // by the Rs row.
                    LabelText(stringResource(LedgerR.string.currency_pkr_rs))
                    // singleLine keeps the heading-sized amount on one line instead of wrapping.
                    BasicTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(R.dimen._4sdp))
                            .weight(1f),
                        value = value.value,
                        textStyle = textStyle(
                            CommonR.color.black,
                            CommonR.dimen.heading,
                            fontWeight = g2.d0_2.o,
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        onValueChange = { value.value = it },
                        singleLine = true,
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }
            }
        }
    }
}
