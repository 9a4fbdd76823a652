package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// Missing from the first commit: a sheet's body text, at the app's normal text size.
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) =
    Text(
        text, modifier,
        color = colorResource(R.color.text_color),
        fontSize = dimensionResource(R.dimen.normal_text).value.sp,
    )
