// Stand-in for kotlin.Function (shrunk tm.a_2), the supertype of every function value.
package tm

typealias a_2<R> = kotlin.Function<R>
