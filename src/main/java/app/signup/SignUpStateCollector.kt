/*
 * Feeds each preferences snapshot into onPreferencesLoaded, cancelling any unfinished handling of
 * the previous one.
 */
package app.signup

import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SignUpViewModel.collectSignUpState() =
    preferenceManager3.preferencesFlow().collectLatest { preferences ->
        onPreferencesLoaded(preferences)
    }
