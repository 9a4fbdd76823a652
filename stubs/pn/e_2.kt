// Stands for kotlin.text.Regex (shrunk pn.e_2).
package pn

typealias e_2 = kotlin.text.Regex
