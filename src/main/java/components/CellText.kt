package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// A table cell's text at the app's small text size, on one line when asked.
@Composable
fun CellText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, singleLine: Boolean = false) =
    Text(
        text, modifier,
        color = colorResource(R.color.black),
        fontSize = dimensionResource(R.dimen.small).value.sp,
        textAlign = textAlign,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
