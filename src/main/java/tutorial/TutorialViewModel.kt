/*
 * Reads the required videoId string from a navigation Bundle; if the key is absent, requireNotNull
 * throws IllegalArgumentException with the given message.
 */
package tutorial

import android.os.Bundle
import androidx.navigation.NavArgs

/** VideoPlayerFragment's navigation arguments (the video to play). */
class TutorialViewModel(val videoId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialViewModel {
            // The loader is set before the read so that any parcelled values are unparcelled with
            // this app's classes.
            bundle.classLoader = TutorialViewModel::class.java.classLoader
            val videoId = requireNotNull(bundle.getString("videoId")) { "Argument \"videoId\" is missing and does not have an android:defaultValue" }
            return TutorialViewModel(videoId)
        }
    }
}
