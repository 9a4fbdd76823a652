// Stand-in for kotlin.jvm.functions.Function1 under the name its callers give it in gn.
package gn

interface ValueCallback<in P1, out R> : Function1<P1, R>
