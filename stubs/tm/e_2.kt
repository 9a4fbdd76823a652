// Stand-in for kotlin.Lazy (shrunk tm.e_2).
package tm

typealias e_2<T> = kotlin.Lazy<T>
