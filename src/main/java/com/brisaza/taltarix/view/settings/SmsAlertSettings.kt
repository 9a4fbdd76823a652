package com.brisaza.taltarix.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.stringPreferencesKey
import app.session.PreferencesStore
import cynotor.SmsLanguageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The language the reminder SMS is written in ("en" unless one was chosen), following each change. */
fun PreferencesStore.languageFlow(): Flow<String> =
    preferences.data.map { it[stringPreferencesKey("LANGUAGE_FOR_SMS")]?.ifEmpty { null } ?: "en" }

/** The SMS alert language of the SMS settings: its row (SmsLanguageContent kind 0), its label and
 *  the English/Urdu picker, which saves the picked code (FragmentAction kind 19). */
@Composable
fun SmsSettingsFragment.SmsAlertSettings() = SmsLanguageContent(this, 0).invoke(currentComposer, 0)
