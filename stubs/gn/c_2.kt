// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function1.
package gn

interface c_2 : Function1<Any?, Any?>
