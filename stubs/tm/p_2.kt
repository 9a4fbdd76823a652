// Stand-in for kotlin.Unit (shrunk tm.p_2).
package tm

typealias p_2 = kotlin.Unit
