package shape

import androidx.compose.foundation.shape.CircleShape

/** The app's button and badge shapes. */
object ButtonShapeDefaults {
    val defaultShape = CircleShape
}
