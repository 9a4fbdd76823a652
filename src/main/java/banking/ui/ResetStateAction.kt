/*
 * A no-argument callback that, only while the state flag is true, clears the common model's
 * uploaded image and then runs the given action.
 */
package banking.ui

import com.brisaza.common.viewmodel.CommonViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class ResetStateAction(
    val state: MutableState<Boolean>,
    val model: CommonViewModel,
    val action: () -> Unit,
    val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (state.value) {
            // The image is cleared before the action runs, so the action already sees it as null.
            model.uploadedImage.value = null
            action()
        }
    }

}
