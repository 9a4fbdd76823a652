/*
 * Draws one centred, padded line with the no-result string, and can be called as a lazy list item
 * with the composer passed in.
 */
package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

/** The list item that says nothing was found (RatesDefaultsHolder.ratesLambda's content). */
object NoResultsItem : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Built once for the object and shared by every call.
     */
    private val content: @Composable () -> Unit = {
        Text(stringResource(R.string.no_result_found), Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center)
    }

    /**
     * The item scope is not used; the change flags go on to the content unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
