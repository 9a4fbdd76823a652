// Stand-in for the source form of the shrunk helper class's composables (callers import them as top-level
// functions of the package): the app's icon (u), image (v), a person's photo (Q), text buttons (r, q), texts (A, B), text styles (c1) and
// sheet headers (T0, S0), drawn as b_2 draws them.
package com.facebook.imagepipeline.nativecode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip

/** A drawable resource drawn as an Icon, untinted unless a tint is given. */
@Composable
fun u(
    modifier: Modifier = Modifier, icon: Int = 0, contentDescription: String? = null,
    tint: Color = Color.Unspecified, iconRes: Int = icon,
) = Icon(painterResource(iconRes), contentDescription, modifier, tint)

/** A button showing a text. */
@Composable
fun r(
    modifier: Modifier = Modifier, text: String, colors: ButtonColors? = null, shape: Shape? = null,
    border: BorderStroke? = null, enabled: Boolean = true, elevation: ButtonElevation? = null,
    contentPadding: Any? = null, interactionSource: MutableInteractionSource? = null, onClick: () -> Any? = {},
) = b_2.r(modifier = modifier, text = text, colors = colors, shape = shape, border = border, enabled = enabled,
    elevation = elevation, contentPadding = contentPadding, interactionSource = interactionSource, onClick = { onClick() })

/** A button showing a string resource. */
@Composable
fun q(
    modifier: Modifier = Modifier, text: Int = 0, colors: ButtonColors? = null, shape: Shape? = null,
    border: BorderStroke? = null, enabled: Boolean = true, elevation: ButtonElevation? = null,
    contentPadding: Any? = null, interactionSource: MutableInteractionSource? = null, onClick: () -> Unit = {},
    labelRes: Int = text, textResId: Int = labelRes,
) = b_2.q(modifier = modifier, text = textResId, colors = colors, shape = shape, border = border, enabled = enabled,
    elevation = elevation, contentPadding = contentPadding, interactionSource = interactionSource, onClick = onClick)

/** A button showing a string resource, in Material 3 colours (the settlement sheets' form). */
@Composable
fun q(
    modifier: Modifier = Modifier, text: Int = 0, shape: Shape? = null, colors: androidx.compose.material3.ButtonColors,
    onClick: () -> Unit = {},
) = androidx.compose.material3.Button(onClick, modifier, shape = shape ?: androidx.compose.material3.ButtonDefaults.shape, colors = colors) {
    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text))
}

/** A person's photo from its address (coil), round, or the contact placeholder when there is none. */
@Composable
fun Q(imageUrl: String?) = androidx.compose.foundation.Image(
    if (imageUrl.isNullOrBlank()) painterResource(com.brisaza.common.R.drawable.ic_contact_placeholder)
    else coil.compose.rememberAsyncImagePainter(imageUrl),
    null,
    Modifier.size(64.dp).clip(androidx.compose.foundation.shape.CircleShape),
    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
)

/** A string resource in a style. */
@Composable
fun A(modifier: Modifier? = Modifier, stringRes: Int = 0, textStyle: TextStyle? = null, maxLines: Int = 0) =
    b_2.A(modifier = modifier, stringRes = stringRes, textStyle = textStyle, maxLines = maxLines)

/** A text in a style. */
@Composable
fun B(modifier: Modifier? = Modifier, text: String, textStyle: TextStyle? = null, maxLines: Int = 0) =
    b_2.B(modifier = modifier, text = text, textStyle = textStyle, maxLines = maxLines)

/** A sheet's header with an icon, a title and a close button. */
@Composable
fun T0(iconRes: Int, titleRes: Int, onClose: () -> Unit) = b_2.T0(iconRes, titleRes, onClose)

/** A text style from a colour resource and a text size resource. */
@Composable
fun c1(color: Int = 0, size: Int = 0, style: Int = 0, fontWeight: FontWeight? = null): TextStyle =
    b_2.c1(color, size, style, fontWeight)

/** A drawable resource drawn as an Image. */
@Composable
fun v(imageRes: Int, modifier: Modifier = Modifier) = b_2.v(imageRes, modifier)

/** A text in a style, under the name the ledger sheets call (B). */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, style: TextStyle? = null) = B(modifier, text, style)

/** A section title of the filter screens. */
@Composable
fun r1(text: String) = androidx.compose.material.Text(text, style = androidx.compose.material.MaterialTheme.typography.subtitle1)

/** An option of the filter screens, filled when [selected]. */
@Composable
fun w0(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) =
    androidx.compose.material.OutlinedButton(
        onClick, modifier,
        colors = androidx.compose.material.ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) androidx.compose.material.MaterialTheme.colors.primary else Color.Transparent,
            contentColor = if (selected) androidx.compose.material.MaterialTheme.colors.onPrimary else androidx.compose.material.MaterialTheme.colors.primary,
        ),
    ) { androidx.compose.material.Text(text) }

/** The payment type options (both, credit, cash) of the ledger filters, bound to [state]. */
@Composable
fun t1(state: androidx.compose.runtime.MutableState<com.brisaza.common.model.PaymentFilterTypes>, @Suppress("UNUSED_PARAMETER") viewModel: Any?) =
    androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
        for ((type, label) in listOf(com.brisaza.common.model.PaymentFilterTypes.BOTH to com.brisaza.common.R.string.both,
                com.brisaza.common.model.PaymentFilterTypes.CREDIT to com.brisaza.common.R.string.credit,
                com.brisaza.common.model.PaymentFilterTypes.CASH to com.brisaza.common.R.string.cash))
            w0(Modifier.weight(1f), androidx.compose.ui.res.stringResource(label), state.value == type) { state.value = type }
    }

/** The trip options (both, TIN, non-TIN, digitised) of the ledger filters, bound to [state]. */
@Composable
fun n1(state: androidx.compose.runtime.MutableState<com.brisaza.common.model.DigitiseFilterTypes>, @Suppress("UNUSED_PARAMETER") viewModel: Any?) =
    androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
        for ((type, label) in listOf(com.brisaza.common.model.DigitiseFilterTypes.BOTH to com.brisaza.common.R.string.both,
                com.brisaza.common.model.DigitiseFilterTypes.TIN to com.brisaza.common.R.string.tin,
                com.brisaza.common.model.DigitiseFilterTypes.NON_TIN to com.brisaza.common.R.string.non_tin,
                com.brisaza.common.model.DigitiseFilterTypes.DIGITISE to com.brisaza.common.R.string.digitise))
            w0(Modifier.weight(1f), androidx.compose.ui.res.stringResource(label), state.value == type) { state.value = type }
    }
/** The app's text style from a colour and a size resource (0 leaves either unset), with an optional alignment and weight. */
@Composable
fun textStyle(color: Int, size: Int, textAlign: androidx.compose.ui.text.style.TextAlign? = null,
              fontWeight: androidx.compose.ui.text.font.FontWeight? = null) = TextStyle(
    color = if (color != 0) androidx.compose.ui.res.colorResource(color) else Color.Unspecified,
    fontSize = if (size != 0) androidx.compose.ui.unit.TextUnit(androidx.compose.ui.res.dimensionResource(size).value, androidx.compose.ui.unit.TextUnitType.Sp)
    else androidx.compose.ui.unit.TextUnit.Unspecified,
    fontWeight = fontWeight,
    textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified,
)

/** The app's information sheet: a title, a description and an icon, hidden again through closeState. */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun k0(state: androidx.compose.material.ModalBottomSheetState, closeState: androidx.compose.runtime.MutableState<Boolean>,
       titleRes: Int, descriptionRes: Int, iconRes: Int) = b_2.k0(state, closeState, titleRes, descriptionRes, iconRes)

/** A sheet's header with a title and, with onClose, a close button. */
@Composable
fun S0(titleRes: Int, onClose: (() -> Any?)? = null) = b_2.S0(titleRes, onClose)

/** stringResource(id), as the tab labels call it. */
@Composable
fun d2(id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The app's tabs of a pager (b_2.D0). */
@Composable
fun D0(titles: Any?, titleRes: List<Int>, pagerState: com.google.accompanist.pager.PagerState, onTabSelected: (Int) -> Unit = {}) =
    b_2.D0(titles, titleRes, pagerState, onTabSelected)

/** The app's chip tabs of a pager: one rounded chip per title resource in a row (app.injection.ChipRow). */
@Composable
fun h0(titles: List<Int>, titleRes: List<Int>, pagerState: com.google.accompanist.pager.PagerState, onTabSelected: (Int) -> Unit) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    androidx.compose.foundation.lazy.LazyRow {
        app.injection.ChipRow(0, titles, pagerState, titleRes, 4.dp, scope, onTabSelected, 12.dp).recordInjection(this)
    }
}

/** The app's route line (b_2.J0): from, an arrow, to. */
@Composable
fun J0(from: String?, to: String?) = b_2.J0(from, to)

/** The app's label and value row (b_2.K0). */
@Composable
fun K0(label: String?, value: String?) = b_2.K0(label, value)
