package com.brisaza.taltarix.view.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import app.session.PreferencesStore
import app.session.SmsSettingsAction
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The language the reminder SMS is written in ("en" unless one was chosen), following each change. */
fun PreferencesStore.languageFlow(): Flow<String> =
    preferences.data.map { it[stringPreferencesKey("LANGUAGE_FOR_SMS")]?.ifEmpty { null } ?: "en" }

/** The SMS alert language of the SMS settings: English or Urdu, saved (SmsSettingsAction) when picked. */
@Composable
fun SmsSettingsFragment.SmsAlertSettings() {
    val store = androidx.lifecycle.ViewModelProvider(requireActivity())[com.brisaza.taltarix.viewmodel.TaltaRixViewModel::class.java].preferencesRepository
    val language = store.languageFlow().collectAsState("").value
    val scope = rememberCoroutineScope()
    Row(Modifier.padding(10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.sms_alert_language), Modifier.weight(1f))
        for ((code, name) in listOf("en" to CommonR.string.english, "ur" to CommonR.string.urdu)) {
            Row(Modifier.clickable { scope.launch { SmsSettingsAction(store, code).run(this) } }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(language == code, null)
                Text(stringResource(name))
            }
        }
    }
}
