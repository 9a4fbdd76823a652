package tutorial

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.brisaza.trucker.dashboard.tutorials.view.VideoTutorialsFragment
import tutorials.TutorialViews

/**
 * The video tutorials list. One card a tutorial (thumbnail and title);
 * a tap opens the player on the tutorial's video through the app's YouTube link.
 */
@Composable
fun VideoTutorialsContent(fragment: VideoTutorialsFragment) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(fragment.tutorials.value) { tutorial ->
            TutorialViews.TutorialCard(tutorial) {
                fragment.findNavController().navigate(Uri.parse("custom://OPEN_YOUTUBE_PLAYER/${it.videoId}"))
            }
        }
    }
}
