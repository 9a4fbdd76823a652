// Stand-in for kotlin.jvm.functions.Function2 under the name decompiled Java callers import from gn.
package gn

interface Function2<in P1, in P2, out R> : kotlin.jvm.functions.Function2<P1, P2, R>
