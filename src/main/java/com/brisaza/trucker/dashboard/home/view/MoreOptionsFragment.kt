/*
 * Builds a "more options" menu as a Compose view inside a fragment: createComposeView hosts
 * MenuContent, which stacks four MenuItem rows. Each row's click either navigates through the
 * fragment's NavController, opens a URL from RemoteConfigViewModel in a browser, or hands the
 * context to that view model for terms and conditions. The fragment-scoped view model is passed
 * into MenuContent explicitly, so its hiltViewModel default is not used on this path.
 */
package com.brisaza.trucker.dashboard.home.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.dashboard.ui.MoreOptionsFragmentBase
import browser.openUrlInBrowser
import com.intuit.sdp.R.dimen
import com.brisaza.common.R
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.menu.R as MenuR
import com.brisaza.trucker.R as TruckerR

class MoreOptionsFragment : MoreOptionsFragmentBase() {
    /**
     * Scoped to this fragment, so one instance serves every click handler in MenuContent for as
     * long as the fragment lives.
     */
    private val viewModel: RemoteConfigViewModel by viewModels()

    override fun setupViews() = Unit

    override fun createComposeView(inflateDefaultValuesFromRemote: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // Compose content does not outlive its view even while the fragment itself stays on
            // the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MenuContent(viewModel) }
        }
    }
    override fun getTitleResId(): Int = MenuR.string.more
    override fun isAccountProfile(): Boolean {
        return true
    }

    @Composable
    fun MenuItem(icon: Int, title: Int, onClick: () -> Unit) {
        // The clickable modifier covers the whole row, so tapping either the icon or the text runs
        // onClick.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the title text.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(dimen._20sdp))
            )
            Text(text = stringResource(title))
        }
    }

    @Composable
    fun MenuContent(viewModel: RemoteConfigViewModel = hiltViewModel()) {
        // Read during composition so the click lambdas below can still use it when a tap happens
        // later.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(dimensionResource(dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._16sdp))
        ) {
            // findNavController is called inside the click lambda, so the controller is looked up
            // at tap time rather than during composition.
            MenuItem(
                R.drawable.ic_menu_settings, com.brisaza.common.R.string.settings
            ) { findNavController().navigate(TruckerR.id.more_options_to_navigation_settings) }
            // The privacy policy URL is requested from the view model when the row is tapped, not
            // when the menu is composed.
            MenuItem(
                icon = R.drawable.ic_menu_info, title = com.brisaza.common.R.string.privacy_policy
            ) { openUrlInBrowser(context, viewModel.getPrivacyPolicyUrl()) }
            MenuItem(
                icon = TruckerR.drawable.ic_menu_note,
                title = com.brisaza.common.R.string.terms_and_condition_cap
            ) { viewModel.openTermsAndConditions(context) }
            MenuItem(
                icon = TruckerR.drawable.ic_menu_trash, title = com.brisaza.common.R.string.delete_my_account
            ) { findNavController().navigate(TruckerR.id.more_options_to_delete_account) }
        }

    }
}
