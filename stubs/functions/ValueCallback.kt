// Stand-in for kotlin.jvm.functions.Function1 under a renamed name, as its callers use it: without type
// arguments (the preference stores hand a success flag to it).
package functions

interface ValueCallback : kotlin.jvm.functions.Function1<Any?, Any?>
