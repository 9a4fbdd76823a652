/*
 * Runs one action over a document list or an upload, depending on kind. The constructor that was
 * used decides what target, source and value hold, and execute casts them back by kind. Kinds 0
 * and 1 add the value's id to the target list and then remove the source entry at position. Any
 * other kind launches an UploadDocumentTask in the view model's scope, using the file the state
 * holds at that moment.
 */
package app.digitize2

import androidx.lifecycle.viewModelScope
import com.brisaza.ledgercommon.model.AttachmentDto
import com.brisaza.ledgercommon.model.DocumentResponseDto
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import documentupload.UploadDocumentTask
import java.io.File
import androidx.compose.runtime.MutableState

class DocumentUploadLambda : Function0<Unit> {

    /**
     * kind is fixed at construction. The view-model constructor always sets 2, and the list
     * constructor takes kind from its caller.
     */
    val kind: Int
    val target: Any
    val source: Any
    val position: Int
    /**
     * value holds the item whose id is recorded for kinds 0 and 1, or the title string for an
     * upload.
     */
    val value: Any?

    constructor(model: DocumentUploadViewModel, value: androidx.compose.runtime.MutableState<*>, title: String, position: Int) {
        this.kind = 2
        this.target = model
        this.source = value
        this.value = title
        this.position = position
    }

    /**
     * The type of value must match kind: an AttachmentDto for 0 and a DocumentResponseDto for 1.
     * Otherwise the cast in execute throws ClassCastException.
     */
    constructor(target: MutableList<Int>, value: Any, source: MutableList<*>, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.source = source
        this.position = position
    }

    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> {
                val attachment = value as AttachmentDto
                val destination = target as MutableList<Int>
                // The id is added before the removal. position must still be a valid index into
                // source when the action runs, or removeAt throws IndexOutOfBoundsException.
                destination.add(attachment.id)
                val list = source as MutableList<*>
                list.removeAt(position)
            }

            1 -> {
                val document = value as DocumentResponseDto
                val destination = target as MutableList<Int>
                destination.add(document.id.toInt())
                val list = source as MutableList<*>
                list.removeAt(position)
            }

            else -> {
                val viewModel = target as DocumentUploadViewModel
                val state = source as androidx.compose.runtime.MutableState<*>
                // The file is read when the action runs, not at construction, so the latest state
                // value is used. A null file is passed to the task as null.
                val file = state.value as File?
                val title = value as String
                // Starts the upload coroutine in the view model's scope
                ok.n_2.s0(
                    viewModel.viewModelScope,
                    null,
                    null,
                    UploadDocumentTask(position, viewModel, file, title, null),
                    3
                )
            }
        }
    }
}
