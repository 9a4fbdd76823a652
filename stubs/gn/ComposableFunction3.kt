// Stand-in for kotlin.jvm.functions.Function3 under the name its callers give it in gn.
package gn

interface ComposableFunction3 : Function3<Any?, Any?, Any?, Any?>
