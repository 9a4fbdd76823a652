package sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The wrappers an animated section's content is drawn in (`app.ui2.AnimatedVisibilityContent`'s variants). */
object ContentSections {
    /** The content inside a thin outline. */
    @Composable
    fun ContentFrame(content: @Composable () -> Unit) =
        Surface(Modifier.fillMaxWidth(), border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)), content = content)

    /** The content on a raised card. */
    @Composable
    fun ContentCard(content: @Composable () -> Unit) = Card(Modifier.fillMaxWidth().padding(8.dp), content = content)

    /** The content in a padded column. */
    @Composable
    fun ContentPanel(content: @Composable () -> Unit) = Column(Modifier.fillMaxWidth().padding(16.dp)) { content() }

    /** The content as it is, full width. */
    @Composable
    fun ContentBox(content: @Composable () -> Unit) = Box(Modifier.fillMaxWidth()) { content() }

    /** The content on the theme's surface colour. */
    @Composable
    fun ContentSurface(content: @Composable () -> Unit) = Surface(Modifier.fillMaxWidth(), content = content)
}
