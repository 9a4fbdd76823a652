// Stand-in for kotlin.jvm.functions.Function0 under the name its callers give it in gn.
package gn

interface ClickCallback : Function0<Any?>
