package sheets

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.tyres.ui.BottomSheetFragment

/**
 * The chosen photo at full width, read from the sheet's FILE_PATH
 * argument. A path that does not decode shows nothing.
 */
@Composable
fun PhotoSheetContent(fragment: BottomSheetFragment, isUrdu: Boolean) {
    val path = fragment.arguments?.getString("FILE_PATH") ?: return
    val bitmap = BitmapFactory.decodeFile(path) ?: return
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
