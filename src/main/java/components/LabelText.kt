package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// A field's label, in the given style, else in a colour resource at the app's
// small text size (callers name the text text or str).
@Composable
fun LabelText(
    text: String = "", modifier: Modifier = Modifier, style: TextStyle? = null, color: Int = R.color.text_color,
    str: String? = text,
) = Text(
    str.orEmpty(), modifier,
    style = style ?: TextStyle(color = colorResource(color), fontSize = dimensionResource(R.dimen.small).value.sp),
)
