/*
 * Re-runs one of two UploadSignFragment composables with the supplied composer. A caseId of 0
 * calls Content, and any other value calls SignUploadContent. Both pass changedFlags with bit 0
 * set through updateChangedFlags, and invoke always returns Unit.
 */
package app.bookings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentRefreshLambda(
    val owner: UploadSignFragment,
    val changedFlags: Int,
    val caseId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (caseId) {
            0 -> UploadSignFragment.Content(owner, composer, updateChangedFlags(changedFlags or 1))

            else -> UploadSignFragment.SignUploadContent(owner, composer, updateChangedFlags(changedFlags or 1))
        }
        return Unit
    }

}
