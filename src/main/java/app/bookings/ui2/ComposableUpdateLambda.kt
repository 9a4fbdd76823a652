/*
 * Serves as the restart callback for two DocumentUploadSheet composables: invoke casts the first
 * argument to a Composer, ignores the second, and calls SheetContent again for case 0 or
 * EmptyDocuments otherwise.
 */
package app.bookings.ui2

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
/**
 * Recomposes a part of [DocumentUploadSheet] with the given [changed] flags;
 * [caseIndex] picks the part.
 */
class ComposableUpdateLambda(

    val screen: DocumentUploadSheet,
    val changed: Int,
    val caseIndex: Int,

) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(arg0: Any?, arg1: Any?) {
        val composer = arg0 as Composer
        when (this.caseIndex) {
            // Setting the lowest bit before updateChangedFlags turns a changed value of 8 into 9.
            0 -> DocumentUploadSheet.SheetContent(this.screen, composer, updateChangedFlags(this.changed or 1))
            else -> DocumentUploadSheet.EmptyDocuments(this.screen, composer, updateChangedFlags(this.changed or 1))
        }
    }

}
