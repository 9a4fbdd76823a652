package documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.DocumentResponseDto

/**
 * An entry's documents: each saved one ([documentList]) with Remove, which moves it to [removedImageList]; the
 * newly picked ones ([addedImageList]); and Attach ([onAttachClick]).
 */
@Composable
fun AddImageView(
    removedImageList: MutableList<DocumentResponseDto>,
    addedImageList: List<DocumentCardData>,
    documentList: MutableList<DocumentResponseDto>,
    onAttachClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        documentList.toList().forEach { document ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(document.s3FileName ?: document.documentType.orEmpty())
                TextButton(onClick = { documentList.remove(document); removedImageList.add(document) }) { Text(stringResource(R.string.remove)) }
            }
        }
        addedImageList.forEach { card -> Text(card.document.value?.toString().orEmpty()) }
        TextButton(onClick = onAttachClick) { Text(stringResource(R.string.add_document)) }
    }
}
