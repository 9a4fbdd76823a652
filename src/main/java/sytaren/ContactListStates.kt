package sytaren

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.taltarix.R

/** The entity sheet's row when the entity has no contacts. */
object EmptyContactsState {
    val content: @Composable LazyItemScope.() -> Unit = { Text(stringResource(R.string.no_contact_found), Modifier.padding(16.dp)) }
}

/** The entity list's row when no contact matches. */
object NoContactsState {
    val content: @Composable LazyItemScope.() -> Unit = { Text(stringResource(R.string.no_result_found), Modifier.padding(16.dp)) }
}
