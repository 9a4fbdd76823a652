// Stand-in for the source form of the shrunk helper class's composables (callers import them as top-level
// functions of the package): the app's text style (textStyle) and information sheet (k0), drawn as b_2 draws them.
package com.facebook.imagepipeline.nativecode

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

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
