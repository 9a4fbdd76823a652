package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// Missing from the first commit: a sheet's title line, bold black text at the app's large text size.
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) =
    Text(
        text, modifier,
        color = colorResource(R.color.black),
        fontSize = dimensionResource(R.dimen.large_text).value.sp,
        fontWeight = FontWeight.Bold,
    )
