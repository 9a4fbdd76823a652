package app.compose.wrappers

import com.facebook.imagepipeline.nativecode.b_2

/**
 * Suspends while the pointer block runs for this observer.
 */
suspend fun suspendingAction(
    pointerInput: p1.a0_2,
    observer: PointerObserver
) {
    b_2.A1(pointerInput, AwaitPointerBlock(observer, null))
}
