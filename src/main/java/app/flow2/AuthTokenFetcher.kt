/*
 * Reads the AUTH_TOKEN entry of the auth store's data through StringPreferenceReader, run on the
 * IO dispatcher.
 */
package app.flow2

import app.di2.ComposeCoroutineUtils
import app.ledger2.StringPreferenceReader
import kotlinx.coroutines.Dispatchers

class AuthTokenFetcher(private val store: AuthPreferenceStore) {
    suspend operator fun invoke() = ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
        StringPreferenceReader(store.dataStore, "AUTH_TOKEN", "")
    }
}
