package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// Text in a colour resource at the app's normal text size (callers name the
// text text or str).
@Composable
fun StyledText(
    text: String = "", modifier: Modifier = Modifier, color: Int = R.color.black, textAlign: TextAlign? = null,
    str: String = text,
) = Text(
    str, modifier,
    color = colorResource(color),
    fontSize = dimensionResource(R.dimen.normal_text).value.sp,
    textAlign = textAlign,
)
