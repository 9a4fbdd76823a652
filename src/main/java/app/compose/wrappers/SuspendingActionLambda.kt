/*
 * Runs b_2.A1 on the pointer scope with an AwaitPointerBlock that wraps the given observer.
 */
package app.compose.wrappers

import com.facebook.imagepipeline.nativecode.b_2
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun suspendingAction(
    pointerInput: PointerInputScope,
    observer: PointerObserver
) {
    b_2.A1(pointerInput, AwaitPointerBlock(observer, null))
}
