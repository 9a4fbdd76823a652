package app.dashboard.ui

import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.brisaza.common.R
import com.evvotro.tellotalksdk.managers.TelloApiClient

/** The drawer's contact-us sheet; TelloChatSheetBase fills its fields from the app component. */
class ContactUsFragment : TelloChatSheetBase() {
    companion object {
        fun show(manager: FragmentManager) = ContactUsFragment().show(manager, "ContactUsFragment")
    }

    lateinit var telloApiClient: TelloApiClient

    override fun setupViews() {
    }

    override fun createComposeView(isUrdu: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setContent { Text(stringResource(R.string.contact_us)) }
    }
}
