/*
 * Serves as the body of an animated-visibility block: invoke casts its untyped scope, Composer and
 * flag arguments and hands them to content, which uses caseIndex to pick one of three
 * DocumentUploadSheet composables.
 */
package app.bookings.ui2

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * AnimatedVisibility contents of [DocumentUploadSheet]. [caseIndex] picks the content.
 */
class AnimatedVisibilityLambda(

    val screen: DocumentUploadSheet,

    val caseIndex: Int,

) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?) {
        // A wrong argument type throws ClassCastException; the third argument may be any Number
        // and is cut to an Int by toInt.
        this.content(arg0 as AnimatedVisibilityScope, arg1 as Composer, (arg2 as Number).toInt())
    }

    fun content(animatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Any index other than 0 or 1, negative ones included, falls to UploadSection; no case
        // uses the scope or the changed flags.
        when (this.caseIndex) {
            0 -> {
                DocumentUploadSheet.DocumentList(
                    this.screen,
                    this.screen.viewModel.uploadedDocuments.value,
                    composer,
                    72,
                    0
                )
            }

            1 -> {
                DocumentUploadSheet.EmptyDocuments(this.screen, composer, 8)
            }

            else -> {
                DocumentUploadSheet.UploadSection(this.screen, null, composer, 64, 1)
            }

        }
    }

}
