package com.brisaza.trucker.dashboard.home.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.intuit.sdp.R as SdpR
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.menu.R
import components.BulletText
import app.dashboard.ui.DeleteAccountFragmentBase
import app.dashboard.ui.DeleteAccountObserver
import app.navigation.StartupInitializer
import com.brisaza.base.Loading

class DeleteAccountFragment : DeleteAccountFragmentBase() {
    
    lateinit var navigator: StartupInitializer
    
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    val viewModel: AccountViewModel by viewModels()
    
    override fun getTitleResId(): Int = R.string.delete_my_account
    
    override fun isAccountProfile(): Boolean = true
    
    override fun setupViews() {
        // Bound to the view lifecycle so the observer is removed when the view is destroyed, and a
        // recreated view doesn't add a second one.
        viewModel.logoutEvents.observe(viewLifecycleOwner, DeleteAccountObserver(this))
    }
    
    override fun getLiveData(): LiveData<Loading> = viewModel.loadingState
    
    override fun createComposeView(hasHeader: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DeleteAccountContent(R.string.delete_my_account)
            }
        }
    }
    
    // A single indented bullet line: a small dot followed by the given text
    @Composable
    fun DeleteAccountContent(@StringRes titleResId: Int) {
        Row(
            modifier = Modifier
        ) {
            // Fixed 40sdp indent placed before the dot.
            Spacer(modifier = Modifier.width(dimensionResource(SdpR.dimen._40sdp)))
            
            Canvas(
                modifier = Modifier
                    .size(dimensionResource(SdpR.dimen._4sdp))
                    .padding(vertical = 10.dp)
            ) {
                // Uses drawCircle defaults: centred, with radius half the smaller side of the
                // drawing area.
                drawCircle(color = Color.Black)
            }
            
            BulletText(
                Modifier.padding(start = dimensionResource(SdpR.dimen._4sdp)),
                stringResource(titleResId),
                false
            )
        }
    }
}
