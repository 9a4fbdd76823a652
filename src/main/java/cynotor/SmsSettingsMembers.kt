package cynotor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import com.brisaza.taltarix.view.settings.SmsSettingsFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

// The SMS settings members that SmsLanguageContent calls.

/** The SMS settings' view model: the activity's TaltaRixViewModel, the fragment's own. */
fun SmsSettingsFragment.smsSettingsViewModel(): TaltaRixViewModel =
    ViewModelProvider(requireActivity())[TaltaRixViewModel::class.java]

/** The SMS language's name as the settings screen shows it (SmsSettingsContent sets it from the saved code). */
val TaltaRixViewModel.smsLanguage get() = selectedLanguage

/** The whole SMS settings screen (SmsSettingsContent), drawn through a hand-passed composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SmsSettingsFragment.SmsSettingsScreen(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SmsSettingsContent() }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
