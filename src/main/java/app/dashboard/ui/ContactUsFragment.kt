/*
 * Shows a sheet whose Compose content is a title and one full-width button. The button builds a
 * PermissionSettingsAction of kind 1 with the composition's context and runs it at once. The
 * content is built only in createComposeView, and its isUrdu argument does not change what is
 * drawn.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.permissions.PermissionSettingsAction
import com.brisaza.common.R
import com.evvotro.tellotalksdk.managers.TelloApiClient

/**
 * The drawer's contact-us sheet: Contact via call dials support, as the call-support sheet's Call now does.
 * TelloChatSheetBase fills its fields from the app component.
 */
class ContactUsFragment : TelloChatSheetBase() {
    companion object {
        /**
         * Shows a new instance under the tag ContactUsFragment, so callers need only the fragment
         * manager.
         */
        fun show(manager: FragmentManager) = ContactUsFragment().show(manager, "ContactUsFragment")
    }

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var telloApiClient: TelloApiClient

    override fun setupViews() {
    }

    override fun createComposeView(isUrdu: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            // Taken from the composition, so the click handler uses the ComposeView's context.
            val context = LocalContext.current
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.contact_us))
                Button(onClick = { PermissionSettingsAction(1, context)() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.contact_via_call))
                }
            }
        }
    }
}
