// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function0.
package gn

interface a_2 : Function0<Any?>
