package preference

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

// Fixed card contents of the preferences screen: the empty cards invite to add a preference, the action
// cards to change them.
object CardContents {
    private val add: @Composable () -> Unit = { Text("+ " + stringResource(R.string.add), Modifier.padding(16.dp)) }
    private val edit: @Composable () -> Unit = { Text(stringResource(R.string.edit), Modifier.padding(16.dp)) }

    @JvmField val emptyCard = add
    @JvmField val emptyTile = add
    @JvmField val emptyPanel = add
    @JvmField val emptySection = add
    @JvmField val emptyBlock = add
    @JvmField val actionCard = edit
    @JvmField val actionTile = edit
    @JvmField val actionPanel = edit
}
