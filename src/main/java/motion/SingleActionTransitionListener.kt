/*
 * Turns MotionLayout's four-callback listener into a single action. Three callbacks do nothing,
 * and the action runs each time a transition completes.
 */
package motion

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout listener that runs its action once a transition completes.
 */
class SingleActionTransitionListener(private val action: () -> Unit) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    /**
     * Runs on every completion, not only the first, and ignores which state was reached.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = action()

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
