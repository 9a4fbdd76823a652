package com.brisaza.onboarding.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import com.brisaza.common.R
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel

/**
 * The onboarding start screen: sign in or sign up, through the graph's actions from this screen.
 * [isUrdu] (the fragment's language flag) lays it out right to left.
 */
@Composable
fun OnBoardingScreen(isUrdu: Boolean, viewModel: OnBoardingViewModel) {
    val view = LocalView.current
    val direction = if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(R.color.screen_background)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(
                onClick = {
                    Navigation.findNavController(view).navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToSigInFragment())
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.login)) }
            OutlinedButton(
                onClick = {
                    Navigation.findNavController(view).navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToPartnersignup())
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.signup)) }
        }
    }
}
