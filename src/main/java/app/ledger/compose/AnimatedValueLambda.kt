package app.ledger.compose

import f1.a
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

/**
 * Shared lambda body reading a state holder; [kind] selects how the state's
 * value is applied to the argument.
 */
class AnimatedValueLambda(
  val state: State<Any?>,
  val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any {
    when (kind) {
      0 -> {
        // Kind 0 requires a numeric state value, converted to Float before calling a.
        val floatValue = (state.value as Number).toFloat()
        (arg as f1.m0_2).a(floatValue)
        return Unit
      }
      1 -> {
        // Kind 1 requires a numeric argument. The state holds a Float transform, and its result is
        // returned.
        val floatValue = (arg as Number).toFloat()
        return (state.value as (Float) -> Float).invoke(floatValue)
      }
      else -> {
        (state.value as (Any?) -> Any?).invoke(arg as e1.c_2)
        return Unit
      }
    }
  }
}
