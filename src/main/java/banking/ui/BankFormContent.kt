/*
 * Builds the pieces of a bank details form as small private composables: a CNIC photo placeholder,
 * a CNIC image label, text labels for CNIC, the CNIC number hint, IBAN and account title, a
 * switch, and an empty slot. None of them takes parameters or holds state, so each draws the same
 * output every time it is composed. The object at the end wraps them in composable lambda fields,
 * and several fields point at the same composable.
 */
package banking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.banking.R.string
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import icons.ImageIcons

/**
 * Fixed-height gray circle placeholder; its contents come from b_2.u with a centering modifier,
 * the camera drawable, null and the gray tint.
 */
@Composable
private fun CnicPhotoBox() {
    // Modifier order matters here: height is fixed first, side padding is taken inside that width, and
    // the background comes after padding, so the circle fills only the inset area.
    Box(
        modifier = Modifier
            .height(dimensionResource(dimen._32sdp))
            .padding(horizontal = dimensionResource(dimen._16sdp))
            .background(colorResource(color.divider_gray_bg), CircleShape)
    ) {
        // Camera icon tinted in light gray, centered in the box
        b_2.u(
            Modifier.align(Alignment.Center),
            drawable.ic_cam_photo,
            null,
            colorResource(color.light_gray_text_color)
        )
    }
}

@Composable
private fun CnicImageLabel() {
    // Vertical centering keeps the icon and text on one line even when their heights differ.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            ImageIcons.cnicImageIcon(),
            "",
            Modifier,
            tint = colorResource(color.light_gray_text_color)
        )
        // The text style passed here comes from b_2.c1 with the same light gray color the icon
        // uses, so the icon and text share one tint.
        b_2.A(
            Modifier,
            string.add_cnic_image,
            b_2.c1(color.light_gray_text_color, com.brisaza.common.R.dimen.normal_text)
        )
    }
}

/**
 * Each label resolves its string resource during composition, so it follows the current locale and
 * configuration. This one reads from the common module's strings, while the labels below read from
 * the banking module's strings.
 */
@Composable
private fun CnicLabel() {
    Text(stringResource(com.brisaza.common.R.string.cnic))
}

@Composable
private fun CnicNumberHint() {
    Text(stringResource(string.cnic_number_placeholder))
}

@Composable
private fun IbanLabel() {
    Text(stringResource(string.iban_number))
}

@Composable
private fun BankAccountTitleLabel() {
    Text(stringResource(string.bank_account_title))
}

@Composable
private fun AccountSwitchRow() {
    Switch(checked = true, onCheckedChange = {})
}

// Slot content that draws nothing
@Composable
private fun EmptySlot() {
}

/** The form blocks under the names the key tables (PrimaryKeys and the others) give them; Alt and Third show the same block again. */
object BankFormContent {
    @JvmField val cnicPhotoBox: @Composable () -> Unit = { CnicPhotoBox() }
    @JvmField val cnicPhotoBoxAlt: @Composable () -> Unit = { CnicPhotoBox() }
    @JvmField val cnicPhotoBoxThird: @Composable () -> Unit = { CnicPhotoBox() }
    @JvmField val cnicImageLabel: @Composable () -> Unit = { CnicImageLabel() }
    @JvmField val cnicImageLabelAlt: @Composable () -> Unit = { CnicImageLabel() }
    @JvmField val cnicImageLabelThird: @Composable () -> Unit = { CnicImageLabel() }
    @JvmField val cnicLabel: @Composable () -> Unit = { CnicLabel() }
    @JvmField val cnicLabelAlt: @Composable () -> Unit = { CnicLabel() }
    @JvmField val cnicLabelThird: @Composable () -> Unit = { CnicLabel() }
    @JvmField val cnicNumberHint: @Composable () -> Unit = { CnicNumberHint() }
    @JvmField val cnicNumberHintAlt: @Composable () -> Unit = { CnicNumberHint() }
    /**
     * Despite the field name, this draws only the IBAN label text through IbanLabel; there is no
     * input here.
     */
    @JvmField val ibanNumberField: @Composable () -> Unit = { IbanLabel() }
    @JvmField val ibanNumberAlt: @Composable () -> Unit = { IbanLabel() }
    @JvmField val ibanNumberThird: @Composable () -> Unit = { IbanLabel() }
    @JvmField val bankAccountTitle: @Composable () -> Unit = { BankAccountTitleLabel() }
    @JvmField val bankAccountTitleAlt: @Composable () -> Unit = { BankAccountTitleLabel() }
    @JvmField val bankAccountTitleThird: @Composable () -> Unit = { BankAccountTitleLabel() }
    @JvmField val switchControl: @Composable () -> Unit = { AccountSwitchRow() }
    /**
     * These four lambdas are separate objects, but each one draws nothing.
     */
    @JvmField val emptySlotA: @Composable () -> Unit = { EmptySlot() }
    @JvmField val emptySlotB: @Composable () -> Unit = { EmptySlot() }
    @JvmField val emptySlotC: @Composable () -> Unit = { EmptySlot() }
    @JvmField val emptySlotD: @Composable () -> Unit = { EmptySlot() }
}
