/*
 * Gathers the setup and button actions of UploadSheetFragment into one invoke. Cases 0 and 1 pass
 * a PermissionRequestCoroutine to ok.n_2.s0, and the two differ only in its Boolean flag. Case 2
 * flips isExpanded, case 3 dismisses the sheet, and case 4 submits the selected file through
 * UploadDocumentCoroutine. The action cases return Unit, while the default case returns a new
 * ImagePickerObserver built from the host activity.
 */
package app.bookings.ui2

import app.bookings.viewmodel.UploadDocumentCoroutine
import com.brisaza.bookings.viewmodel.BookingsViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import app.activityresult.ImagePickerObserver

/**
 * Zero-argument actions of [UploadSheetFragment]. [caseIndex] picks the action;
 * the last case creates the sheet's permission requester.
 */
class DocumentDialogLambda(

    val dialog: UploadSheetFragment,

    val caseIndex: Int,

) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (this.caseIndex) {
            0 -> {
                val uploadSheetFragment = this.dialog
                ok.n_2.s0(
                    q5.j0.f1(uploadSheetFragment),
                    null,
                    null,
                    PermissionRequestCoroutine(false, uploadSheetFragment, null),
                    3
                )
                return Unit
            }

            1 -> {
                val uploadSheetFragment = this.dialog
                ok.n_2.s0(
                    q5.j0.f1(uploadSheetFragment),
                    null,
                    null,
                    PermissionRequestCoroutine(true, uploadSheetFragment, null),
                    3
                )
                return Unit
            }

            2 -> {
                val mutableState = this.dialog.isExpanded
                mutableState.value = !mutableState.value
                return Unit
            }

            3 -> {
                this.dialog.dismiss()
                return Unit
            }

            4 -> {
                // If no file is selected, nothing is submitted, so pressing upload without a pick
                // does nothing.
                val file: File? = this.dialog.selectedFile.value
                if (file != null) {
                    val bookingsViewModel: BookingsViewModel = this.dialog.bookingsViewModel.value
                    // The view model and the amount are read when the action runs, so the upload
                    // uses whatever values the sheet holds at that moment.
                    val amount = this.dialog.amount.value.toDouble()
                    ok.n_2.s0(
                        androidx.lifecycle.o1_2.f(bookingsViewModel),
                        null,
                        null,
                        UploadDocumentCoroutine(bookingsViewModel, amount, file, null),
                        3
                    )
                }

                return Unit
            }

            else -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case must run after attachment.
                val source = this.dialog.requireActivity()
                return ImagePickerObserver(source, this.dialog)
            }

        }
    }

}
