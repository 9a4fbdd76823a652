package taltarix.collector

import app.session.PreferencesStore
import com.brisaza.taltarix.view.settings.languageFlow

// The SMS settings' store's preferences as ViewModelFlowCollector observes them.

/** The language the reminder SMS is written in, following each change (what StateCollector's mode 3 takes). */
fun PreferencesStore.observePreferences() = languageFlow()
