// Stand-in for kotlin.jvm.functions.Function2 under a renamed name, as its decompiled Java callers use it:
// without type arguments (a suspend lambda that implements it is a Function<Any?> already).
package functions

interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
