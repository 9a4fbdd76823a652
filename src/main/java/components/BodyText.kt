package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// Body text in a colour resource (the text colour unless given) at the app's
// normal text size.
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Int = R.color.text_color, textAlign: TextAlign? = null) =
    Text(
        text, modifier,
        color = colorResource(color),
        fontSize = dimensionResource(R.dimen.normal_text).value.sp,
        textAlign = textAlign,
    )
