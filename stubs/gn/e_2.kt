// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function2.
package gn

interface e_2 : Function2<Any?, Any?, Any?>
