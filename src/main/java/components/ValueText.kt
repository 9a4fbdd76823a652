package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisaza.common.R

// A value shown beside its label, bold black text at the app's normal size.
@Composable
fun ValueText(text: String, modifier: Modifier = Modifier) =
    Text(
        text, modifier,
        color = colorResource(R.color.black),
        fontSize = dimensionResource(R.dimen.normal_text).value.sp,
        fontWeight = FontWeight.Bold,
    )
