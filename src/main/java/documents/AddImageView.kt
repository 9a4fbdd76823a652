package documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.digitize2.DocumentListContent
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.DocumentResponseDto

/**
 * An entry's documents, drawn by the documents list (DocumentListContent, its entry documents'
 * variant 1): each saved one ([documentList]) with a cross that moves it to [removedImageList]; the newly picked
 * ones ([addedImageList]) with a cross that clears them; and the add button ([onAttachClick]).
 */
@Composable
fun AddImageView(
    removedImageList: MutableList<DocumentResponseDto>,
    addedImageList: List<DocumentCardData>,
    documentList: MutableList<DocumentResponseDto>,
    onAttachClick: () -> Unit,
) = DocumentListContent(onAttachClick, documentList, addedImageList, removedImageList, 1).invoke(currentComposer, 0)
