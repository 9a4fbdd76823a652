// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (shrunk ym.a_2): COROUTINE_SUSPENDED is the
// library's own marker.
package ym

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
