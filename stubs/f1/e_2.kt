// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its shrunk name: an Android bitmap
// as an ImageBitmap.
package f1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
