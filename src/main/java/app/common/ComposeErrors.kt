package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import entityviews.SelectEntityContent

/** The navigation controller of the sheets whose actions dispatch through this package. */
object ComposeErrors {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * The entity filter sheet's body: the contacts of the chosen entity tab, searched by name; a pick
     * becomes the view model's selection (as the entity sheet keeps it) and closes the sheet, as the close action does.
     */
    @Composable
    fun EntityFilters(isUrdu: Boolean, viewModel: LedgerCommonViewModel, onClose: () -> Any?) {
        val entity = remember { mutableStateOf(Entity.entries[viewModel.selectedTabIndexState.value]) }
        SelectEntityContent(isUrdu, viewModel, entity, { onClose() }, { onClose() })
    }

    /**
     * A one-line search field bound to [state] inside [shape], with the [hintRes] hint while it is empty; the
     * keyboard's search action hands the text to [onSearch]. [kind] and the flags are the restart lambda's
     * (SearchFieldWrapper), which passes the composer by hand.
     */
    @JvmStatic
    fun renderSearchField(state: MutableState<String>, hintRes: Int, modifier: Modifier, kind: Int, shape: Shape,
                          onSearch: (String) -> Unit, composer: Composer, changed: Int, changed1: Int) {
        val ui: @Composable () -> Unit = {
            BasicTextField(
                value = state.value,
                onValueChange = { state.value = it },
                modifier = modifier.fillMaxWidth().border(1.dp, Color.LightGray, shape).padding(12.dp),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(state.value) }),
                decorationBox = { inner -> if (state.value.isEmpty()) Text(stringResource(hintRes), color = Color.Gray); inner() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
