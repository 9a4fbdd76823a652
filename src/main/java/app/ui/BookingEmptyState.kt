package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState

// The empty-list message of the load and booking lists, a title resource
// shown as the app's empty state.
@Composable
fun BookingEmptyState(modifier: Modifier = Modifier, titleRes: Int) = EmptyState(modifier, stringResource(titleRes), "")
