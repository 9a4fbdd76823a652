/*
 * Shows the delete-account screen as a Compose view inside a fragment built on
 * DeleteAccountFragmentBase. setupViews subscribes DeleteAccountObserver to the view model's
 * logout events, and getLiveData exposes its loading state. createComposeView stacks the deletion
 * form and the deleted message in one Box and cross-fades between them as busyState flips.
 * DeleteAccountContent draws one indented bullet line.
 */
package com.brisaza.trucker.dashboard.home.view

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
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
import app.shipment.detail.ComposeContentLambda
import app.shipment.detail.deleteAccountForm
import com.brisaza.common.R as CommonR
import com.brisaza.base.Loading

class DeleteAccountFragment : DeleteAccountFragmentBase() {
    
    /**
     * Must be assigned before it is first read, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: StartupInitializer
    
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes while the fragment exists.
     */
    val viewModel: AccountViewModel by viewModels()
    
    override fun getTitleResId(): Int = R.string.delete_my_account
    
    override fun isAccountProfile(): Boolean = true
    
    override fun setupViews() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        viewModel.logoutEvents.observe(viewLifecycleOwner, DeleteAccountObserver(this))
    }
    
    /**
     * The first call to this reads viewModel, which creates the view model if nothing has touched
     * it yet.
     */
    override fun getLiveData(): LiveData<Loading> = viewModel.loadingState
    
    override fun createComposeView(hasHeader: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which for a
            // fragment is its view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Captured because inside the Box and AnimatedVisibility lambdas `this` is the layout
            // scope, not the ComposeView.
            val view = this
            setContent {
                // busyState turns true once the account is deleted (DeleteAccountObserver).
                Box(Modifier.background(colorResource(CommonR.color.screen_background))) {
                    // Both blocks read the same flag with opposite conditions. When it goes from
                    // false to true, the form fades out over 500 ms while the message fades in,
                    // and both overlap in the Box during that time.
                    AnimatedVisibility(
                        visible = !viewModel.busyState.value,
                        enter = fadeIn(tween(500)),
                        exit = fadeOut(tween(500)),
                    ) {
                        DeleteAccountForm(view)
                    }
                    AnimatedVisibility(
                        visible = viewModel.busyState.value,
                        enter = fadeIn(tween(500)),
                        exit = fadeOut(tween(500)),
                    ) {
                        // Callable here only because this content lambda has an
                        // AnimatedVisibilityScope receiver.
                        AccountDeletedMessage()
                    }
                }
            }
        }
    }

    // The warning, its lines, Cancel and Confirm.
    @Composable
    fun DeleteAccountForm(view: ComposeView) = deleteAccountForm(this, view, n0.r_2.wrap(currentComposer))

    // The request received, with Got it.
    @Composable
    fun AnimatedVisibilityScope.AccountDeletedMessage() = ComposeContentLambda(this@DeleteAccountFragment, 2)(this, n0.r_2.wrap(currentComposer), 0)
    
    // A single indented bullet line: a small dot followed by the given text
    @Composable
    fun DeleteAccountContent(@StringRes titleResId: Int) {
        // Lays out a 40sdp indent, then a 4sdp dot, then the text.
        Row(
            modifier = Modifier
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(SdpR.dimen._40sdp)))
            
            Canvas(
                modifier = Modifier
                    .size(dimensionResource(SdpR.dimen._4sdp))
                    .padding(vertical = 10.dp)
            ) {
                // With no radius or center given, the circle is centred and its radius is half the
                // canvas's smaller side.
                drawCircle(color = Color.Black)
            }
            
            // A 4sdp start padding separates the text from the dot.
            BulletText(
                Modifier.padding(start = dimensionResource(SdpR.dimen._4sdp)),
                stringResource(titleResId),
                false
            )
        }
    }
}
