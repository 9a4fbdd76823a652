package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// A title line, bold text in a colour resource (black unless given) at the
// app's large text size.
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.black) =
    Text(
        text, modifier,
        color = colorResource(textColor),
        fontSize = dimensionResource(R.dimen.large_text).value.sp,
        fontWeight = FontWeight.Bold,
    )
