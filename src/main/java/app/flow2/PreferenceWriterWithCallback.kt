/*
 * Writes one string under keyFlow through PreferenceWriterTyped, then reports the outcome to an
 * optional callback on the main dispatcher. After a successful edit the callback goes to
 * EmitTrueLambdaD. After any Exception the stack trace is printed and the callback goes to
 * EmitFalseLambdaD.
 */
package app.flow2

import app.di2.ComposeCoroutineUtils
import app.flow.PreferenceDataStore
import app.ledger2.PreferenceStore
import androidx.datastore.preferences.core.edit
import functions.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PreferenceWriterWithCallback(
    private val dataStore: PreferenceDataStore,
    private val callback: ValueCallback?,
    private val preferenceKey: PreferenceStore,
    private val value: String,
    private val keyFlow: String,
) {
    suspend operator fun invoke() {
        try {
            // A failed edit throws here, so the success branch is skipped.
            dataStore.edit(PreferenceWriterTyped(preferenceKey, value, keyFlow))
            // With a null callback the write still happens and nothing is reported.
            callback?.let { callback ->
                @Suppress("UNCHECKED_CAST")
                ComposeCoroutineUtils.withContextSuspend(
                    Dispatchers.Main, EmitTrueLambdaD(callback, null) as suspend CoroutineScope.() -> Any?
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let { callback ->
                @Suppress("UNCHECKED_CAST")
                ComposeCoroutineUtils.withContextSuspend(
                    Dispatchers.Main, EmitFalseLambdaD(callback, null) as suspend CoroutineScope.() -> Any?
                )
            }
        }
    }
}
