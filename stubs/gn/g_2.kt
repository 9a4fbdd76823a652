// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function4.
package gn

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?>
