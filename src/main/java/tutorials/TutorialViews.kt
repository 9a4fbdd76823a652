/*
 * Draws one tutorial as a full-width clickable column: a cropped, fixed-height thumbnail above its
 * title, both loaded from resource ids held in the entity. TutorialItem lets code that passes a
 * Composer by hand draw the same card, by casting a composable lambda to its (Composer, Int) form.
 * It ignores its changed argument and always passes 0.
 */
package tutorials

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import com.intuit.sdp.R.dimen

/**
 * A video tutorial's card (thumbnail and title); a tap hands the tutorial
 * to [onClick]. The tutorials list draws it, and the decompiled restart lambdas call it by hand.
 */
object TutorialViews {
    @Composable
    fun TutorialCard(tutorial: TutorialEntity, onClick: (TutorialEntity) -> Unit) {
        // clickable comes before padding, so taps on the padded margin also reach onClick.
        Column(Modifier.fillMaxWidth().clickable { onClick(tutorial) }.padding(dimensionResource(dimen._10sdp))) {
            // The image has a null content description, so only the title text describes the card
            // to accessibility services.
            Image(
                painterResource(tutorial.thumbnail), null,
                Modifier.fillMaxWidth().height(dimensionResource(dimen._120sdp)), contentScale = ContentScale.Crop
            )
            Text(stringResource(tutorial.videoTitle), Modifier.padding(top = dimensionResource(dimen._6sdp)))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TutorialItem(tutorial: TutorialEntity, onClick: (TutorialEntity) -> Unit, composer: Composer, changed: Int) =
        (@Composable { TutorialCard(tutorial, onClick) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
