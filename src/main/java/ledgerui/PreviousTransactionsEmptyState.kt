package ledgerui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brisaza.ledgercommon.R
import com.intuit.sdp.R as SdpR

/** The report's empty state: a centred line asking to look for previous transactions. */
@Composable
fun PreviousTransactionsEmptyState() =
    Text(
        stringResource(R.string.find_previous_transactions_message),
        Modifier.fillMaxWidth().padding(dimensionResource(SdpR.dimen._16sdp)),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2
    )
