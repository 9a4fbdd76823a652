package account.profile.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Callbacks that ignore their argument: kind 0 takes a number, the others a string.
 */
class ArgCheckLambda(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
  /**
   * The argument is cast and then dropped, so null or a value of the wrong type throws.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> (p1 as Number).toInt()
      1 -> p1 as String
      else -> p1 as String
    }
  }

  /**
   * Shared instances; kinds 1 and 2 behave the same.
   */
  companion object {
    @JvmField
    val NUMBER_LAMBDA = ArgCheckLambda(0)
    @JvmField
    val STRING_LAMBDA = ArgCheckLambda(1)
    @JvmField
    val DEFAULT_STRING_LAMBDA = ArgCheckLambda(2)
  }
}
