package tutorial

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.intuit.sdp.R.dimen
import com.brisaza.trucker.dashboard.tutorials.view.VideoTutorialsFragment

/**
 * Missing from the first commit: the video tutorials list. One card a tutorial (thumbnail and title);
 * a tap opens the player on the tutorial's video through the app's YouTube link.
 */
@Composable
fun VideoTutorialsContent(fragment: VideoTutorialsFragment) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(fragment.tutorials.value) { tutorial ->
            Column(
                Modifier.fillMaxWidth()
                    .clickable {
                        fragment.findNavController().navigate(Uri.parse("custom://OPEN_YOUTUBE_PLAYER/${tutorial.videoId}"))
                    }
                    .padding(dimensionResource(dimen._10sdp))
            ) {
                Image(
                    painterResource(tutorial.thumbnail), null,
                    Modifier.fillMaxWidth().height(dimensionResource(dimen._120sdp)), contentScale = ContentScale.Crop
                )
                Text(stringResource(tutorial.videoTitle), Modifier.padding(top = dimensionResource(dimen._6sdp)))
            }
        }
    }
}
