/*
 * Shows a bottom sheet whose Compose view is a full-width, padded column of two texts: the title
 * and the message, read from the fragment's arguments under ARG_TITLE and ARG_MESSAGE. The view is
 * built in createComposeView, and setupViews adds nothing.
 */
package app.bookings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

/**
 * HiltInfoBottomSheet's sheet: a bottom sheet that shows the text it is
 * given under [ARG_TITLE] and [ARG_MESSAGE].
 */
class InfoBottomSheet : HiltInfoBottomSheet() {

    override fun setupViews() {}

    override fun createComposeView(isUrdu: Boolean): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so the content
        // lives only as long as the sheet's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._16sdp))) {
                // If the bundle or the key is missing, the line is left empty instead of the sheet
                // failing.
                Text(arguments?.getString(ARG_TITLE).orEmpty())
                Text(arguments?.getString(ARG_MESSAGE).orEmpty())
            }
        }
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
    }
}
