package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// A bullet line's text at the app's normal text size, bold when asked.
@Composable
fun BulletText(modifier: Modifier, text: String, bold: Boolean) =
    Text(
        text, modifier,
        color = colorResource(R.color.text_color),
        fontSize = dimensionResource(R.dimen.normal_text).value.sp,
        fontWeight = if (bold) FontWeight.Bold else null,
    )
