package documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.DocumentResponseDto

// Missing from the first commit: an entry's documents as the settlement edit screen shows them. The entry's
// documents each with a remove (moved into removedImageList, which the save sends), the pictures added on this
// screen, and an attach button.
@Composable
fun AddImageView(
    removedImageList: MutableList<DocumentResponseDto>,
    addedImageList: List<DocumentCardData>,
    documentList: MutableList<DocumentResponseDto>,
    onAttachClick: () -> Unit,
) = Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
    for (document in documentList.toList()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(document.documentType ?: document.s3FileName.orEmpty(), Modifier.weight(1f))
            TextButton(onClick = { documentList.remove(document); removedImageList.add(document) }) {
                Text(stringResource(com.brisaza.common.R.string.remove))
            }
        }
    }
    for (card in addedImageList) Text(stringResource(card.text))
    TextButton(onClick = onAttachClick) { Text(stringResource(com.brisaza.common.R.string.attachments)) }
}
