/*
 * A composable that passes the plus drawable, an empty string and the white color, resolved during
 * composition, to b_2.u.
 */
package app.suppliers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R

@Composable
fun PlusIconContent() {
    com.facebook.imagepipeline.nativecode.b_2.u(
        Modifier,
        R.drawable.ic_plus,
        "",
        colorResource(R.color.white)
    )
}
