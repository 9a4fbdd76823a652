package app.ledger2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.ledgerTipsDataStore by preferencesDataStore("LedgerTipsPref")

/** The ledger screens' preference store: which tips were shown, and the report filters and dates they keep. */
class CashBookRepository(context: Context) : PreferenceStore() {
    override val dataStore = context.ledgerTipsDataStore
    val preferenceDataStore get() = dataStore
}
