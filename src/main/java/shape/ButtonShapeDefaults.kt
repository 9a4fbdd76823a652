package shape

import androidx.compose.foundation.shape.CircleShape

/** The app's button and badge shapes. */
object ButtonShapeDefaults {
    val defaultShape = CircleShape

    /** Corners rounded by [percent] of the shorter side (the documents list's thumbnails). */
    @JvmStatic fun rounded(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent)
}
