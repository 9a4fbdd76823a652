// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function3.
package gn

interface f_2 : Function3<Any?, Any?, Any?, Any?>
