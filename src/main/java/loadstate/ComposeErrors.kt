/*
 * Shows a paged list's failed load. A refresh error takes precedence over an append error, and the
 * notifier shows that error once. A Retry button calls the given retry.
 */
package loadstate

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.brisaza.base.Resource
import preferences.AppPreferences

/** A paged list's failed load: the error through the notifier once, and a Retry row. */
object ComposeErrors {
    @Composable
    fun showErrors(loadState: CombinedLoadStates, notifier: AppPreferences, retry: () -> Any?) {
        val error = (loadState.refresh as? LoadState.Error ?: loadState.append as? LoadState.Error) ?: return
        val context = LocalContext.current
        // Keyed on the error object, so recompositions do not repeat the message, but a new error
        // shows again.
        LaunchedEffect(error) { notifier.showError(context, Resource.ResourceError<Any>(error.error)) }
        TextButton(onClick = { retry() }) { Text(stringResource(com.brisaza.common.R.string.retry)) }
    }
}
