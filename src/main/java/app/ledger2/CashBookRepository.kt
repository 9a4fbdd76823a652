package app.ledger2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

private val Context.ledgerTipsDataStore by preferencesDataStore("LedgerTipsPref")

/** The ledger screens' preference store: which tips were shown, and the report filters and dates they keep. */
class CashBookRepository(context: Context) : PreferenceStore() {
    override val dataStore = context.ledgerTipsDataStore
    val preferenceDataStore get() = dataStore

    /** Marks the dashboard's add-entry tip as seen (the key LedgerAddTipCollector reads), waiting for the write. */
    fun dismissTip() = kotlinx.coroutines.runBlocking { LedgerTipsCollector(this@CashBookRepository).collect() }

    /** Marks the dashboard's transaction-type tip as seen (the key TipFlowCoroutine reads), waiting for the write. */
    fun markTipSeen() = kotlinx.coroutines.runBlocking { LedgerTransactionTypeSaveRunner(this@CashBookRepository) }

    /** Reads the store's preferences again, as they stand now. */
    suspend fun refresh(): androidx.datastore.preferences.core.Preferences = dataStore.data.first()
}
