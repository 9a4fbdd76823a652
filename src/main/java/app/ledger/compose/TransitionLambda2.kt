package app.ledger.compose

import kotlin.jvm.internal.Lambda

/**
 * Shared lambda body over a transition: [kind] 0 tests whether a value differs
 * from the transition's state, other kinds create a disposable-effect result.
 */
class TransitionLambda2(
  val transition: u.w1_2,
  val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
  override fun invoke(arg: Any?): Any =
    when (kind) {
      0 -> arg != transition.c.value
      else ->
        when (kind) {
          // Kind 1 passes 0 to u.x1_2, and every other nonzero kind passes 1.
          1 -> u.x1_2(transition, 0)
          else -> u.x1_2(transition, 1)
        }
    }
}
